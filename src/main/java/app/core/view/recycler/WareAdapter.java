/*
 * Binds ware rows, showing the name, price and optional coupon, and loads the picture with Glide.
 * A tap on a child view opens DetailActivity with the ware passed as JSON.
 */
package app.core.view.recycler;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.duoduo.oxmdq.core.bean.WareBean;
import com.duoduo.oxmdq.dragon.R;
import com.duoduo.oxmdq.dragon.main.activity.DetailActivity;

import java.util.Locale;

/**
 * Ware rows: picture, name, price and coupon; a tap opens the ware's detail.
 */
public class WareAdapter<T extends WareBean> extends BaseQuickAdapter<T> {

    public WareAdapter() {
        super(R.layout.item_ware);
        // The ware at the tapped position goes as JSON in the extra named data.
        setOnItemChildClickListener((adapter, view, position) -> view.getContext().startActivity(
                new Intent(view.getContext(), DetailActivity.class).putExtra("data", JSON.toJSONString(getData().get(position)))));
    }

    @Override
    protected void convert(View view, T ware) {
        ((TextView) view.findViewById(R.id.name)).setText(ware.getSname());
        ((TextView) view.findViewById(R.id.price)).setText(String.format(Locale.CHINA, ware.getCoupon() > 0 ? "¥%.2f  券%.0f元" : "¥%.2f", ware.getSprice(), ware.getCoupon()));
        // Glide is tied to the row view's lifecycle when it loads spic.
        Glide.with(view).load(ware.spic).into((ImageView) view.findViewById(R.id.pic));
    }
}
