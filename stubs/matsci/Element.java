// Stand-in for the matsci library's Element, written from what this project calls.
package matsci;

import java.util.HashMap;
import java.util.Map;

public class Element {

    private static final Map<String, Element> ELEMENTS_BY_SYMBOL = new HashMap<>();

    private Element(){
    }

    /**
     * Returns the one shared instance for the given element symbol.
     */
    public static Element getElement(String symbol){
        return ELEMENTS_BY_SYMBOL.computeIfAbsent(symbol, key -> new Element());
    }
}
