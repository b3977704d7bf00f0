/*
 * Rejects partial site assignments that distort interatomic distances too much. The constructor
 * precomputes symmetric pairwise distance matrices for the host and sub structures. getBranchIndex
 * reads currentState as the host site index given to each sub site. For every pair of assigned sub
 * sites, it compares their distance with the distance between the host sites they were given.
 */
package global.tri.structure.mapper.filters;

import matsci.structure.Structure;
import matsci.util.arrays.ArrayIndexer;

public class DistanceFilter implements ArrayIndexer.Filter {

    private double[][] m_HostDistances;
    private double[][] m_SubDistances;
    private double m_MaxRatio;

    public DistanceFilter(Structure hostStructure, Structure subStructure, double tolerance){
        m_HostDistances = getDistanceMatrix(hostStructure);
        m_SubDistances = getDistanceMatrix(subStructure);

        // Stored as 1 + tolerance, so a tolerance of 0.1 allows host/sub distance ratios from
        // about 0.909 up to 1.1.
        m_MaxRatio = 1 + tolerance;
    }

    public double[][] getDistanceMatrix(Structure structure){
        // Diagonal entries are never written and stay 0; only the lower triangle is computed and
        // then mirrored.
        double[][] returnArray = new double[structure.numDefiningSites()][structure.numDefiningSites()];

        for(int siteNum = 0; siteNum < structure.numDefiningSites(); siteNum++){
            Structure.Site site = structure.getDefiningSite(siteNum);
            for(int siteNum2 = 0; siteNum2 < siteNum; siteNum2++){
                // Use the image of the second site closest to the first one
                Structure.Site site2 = structure.getNearbySite(site.getCoords(), siteNum2);
                returnArray[siteNum][siteNum2] = site.distanceFrom(site2);
                returnArray[siteNum2][siteNum] = returnArray[siteNum][siteNum2];
            }

        }

        return returnArray;
    }
    public int getBranchIndex(int[] currentState){
        for(int siteNum = currentState.length-1; siteNum >= 0; siteNum--){
            int hostSiteNum  = currentState[siteNum];
            for(int siteNum2 = currentState.length-1; siteNum2 > siteNum; siteNum2--){
                int hostSiteNum2  = currentState[siteNum2];

                double subDistance = m_SubDistances[siteNum][siteNum2];
                double hostDistance = m_HostDistances[hostSiteNum][hostSiteNum2];
                // Reject if the distance is stretched or compressed beyond the tolerance
                double ratio = hostDistance / subDistance;
                // Testing both the ratio and its reciprocal bounds stretch and compression alike:
                // with tolerance 0.1, host 2.3 over sub 2.0 gives 1.15 and fails, while host 1.9
                // gives 0.95, reciprocal about 1.053, and passes.
                if((ratio > m_MaxRatio) || ((1/ratio) > m_MaxRatio)){
                    // The outer loop runs downward, so this is the highest index that is the lower
                    // member of a failing pair.
                    return siteNum;
                }

            }
        }
        // -1 means every pair stayed within tolerance.
        return -1;
    }
}
