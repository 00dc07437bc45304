// Stand-in for the lucky-wheel library's LuckyItem: a slot's text and colour.
package rubikstudio.library.model;

public class LuckyItem {
    /** Slot text. */
    public String topText;
    /** Slot colour (ARGB). */
    public int color;
}
