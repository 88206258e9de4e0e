/*
 * Single callback that receives a string when timeline text is tapped.
 */
package timeline;

public interface TimelineTextClickListener {
    void onTextClick(String text);
}
