/*
 * Rejects assignments that place a sub-structure site on a host site with a different element, or
 * with an oxidation state differing by more than a tolerance. Sites are scanned from the last
 * index down, and the first failing index is returned, or -1 if all match.
 */
package global.tri.structure.mapper.filters;

import matsci.Species;
import matsci.structure.Structure;
import matsci.util.arrays.ArrayIndexer;

public class SpeciesMatchFilter implements ArrayIndexer.Filter {

    private Structure m_HostStructure;
    private Structure m_SubStructure;
    private double m_OxidationStateTolerance = 0.0;

    public SpeciesMatchFilter(Structure hostStructure, Structure subStructure, double oxidationStateTolerance){
        m_HostStructure = hostStructure;
        m_SubStructure = subStructure;
        m_OxidationStateTolerance = oxidationStateTolerance;
    }

    public SpeciesMatchFilter(Structure hostStructure, Structure subStructure){
        // Zero tolerance demands identical oxidation states.
        this(hostStructure, subStructure, 0);
    }

    public int getBranchIndex(int[] currentState){
        for(int siteNum = currentState.length-1; siteNum >= 0; siteNum--){
            Species sourceSpecies = m_SubStructure.getSiteSpecies(siteNum);
            Species targetSpecies = m_HostStructure.getSiteSpecies(currentState[siteNum]);
            if(sourceSpecies.getElement() != targetSpecies.getElement()){
                return siteNum;
            }
            double oxiDelta = sourceSpecies.getOxidationState() - targetSpecies.getOxidationState();
            // With tolerance 0.5, a +2 sub site on a +3 host site gives a delta of 1, which
            // exceeds 0.5 and fails.
            if(Math.abs(oxiDelta) > m_OxidationStateTolerance){
                return siteNum;
            }
        }
        return -1;
    }
}
