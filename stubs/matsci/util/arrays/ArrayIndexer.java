// Stand-in for the matsci library's ArrayIndexer, written from what this project calls: only its Filter type.
package matsci.util.arrays;

public class ArrayIndexer {

    public interface Filter {
        int getBranchIndex(int[] currentState);
    }
}
