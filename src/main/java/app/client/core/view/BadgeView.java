/*
 * A TextView that shows a count as its text.
 */
package app.client.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A count on a small round mark.
 */
public class BadgeView extends TextView {

    public BadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Example: 3 shows as the text 3.
     */
    public void setCount(int count) {
        setText(String.valueOf(count));
    }
}
