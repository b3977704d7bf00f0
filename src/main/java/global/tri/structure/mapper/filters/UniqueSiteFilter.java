/*
 * Rejects assignments that map two sub sites onto the same host site, using a fresh seen-flag
 * array on each call.
 */
package global.tri.structure.mapper.filters;

import matsci.util.arrays.ArrayIndexer;

public class UniqueSiteFilter implements ArrayIndexer.Filter {

    private int m_NumHostSites;

    public UniqueSiteFilter(int numHostSites){
        m_NumHostSites = numHostSites;
    }

    public int getBranchIndex(int[] currentState){
        boolean[] seenSites = new boolean[m_NumHostSites];
        for(int siteNum = currentState.length - 1; siteNum >= 0; siteNum--){
            int siteIndex = currentState[siteNum];
            // Scanning down, state {2, 0, 2} marks 2 then 0, and index 0 finds 2 already seen, so
            // 0 is returned; host indices must lie below m_NumHostSites.
            if(seenSites[siteIndex]){
                return siteNum;
            }
            seenSites[siteIndex] = true;
        }
        return -1;
    }
}
