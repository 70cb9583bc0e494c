/*
 * A list adapter whose rows each use the platform's single-line text layout. A caller-given binder
 * fills each row's text from its item.
 */
package app.core.view.recycler;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.function.BiConsumer;

/**
 * Rows of one line of text, written by the given binder.
 */
public class TextAdapter<T> extends BaseQuickAdapter<T> {

    private final BiConsumer<TextView, T> binder;

    public TextAdapter(BiConsumer<TextView, T> binder) {
        // The root view of this layout is a TextView, which makes the cast in convert hold.
        super(android.R.layout.simple_list_item_1);
        this.binder = binder;
    }

    @Override
    protected void convert(View view, T item) {
        binder.accept((TextView) view, item);
    }
}
