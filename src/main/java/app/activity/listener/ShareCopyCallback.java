/*
 * On a successful link conversion for the detail screen, it copies the token and links onto the
 * current ware and saves the short link asynchronously under the ware's sid. If that link is
 * non-empty, it also puts share text on the clipboard and shows a toast confirming the copy.
 * Conversion failures are ignored.
 */
package app.activity.listener;

import app.client.core.data.CouponRepository;
import app.client.core.net.api.ConvertCallback;
import app.client.core.util.AppUtil;

import android.text.TextUtils;

import com.duoduo.oxmdq.core.bean.wxy.ConvertBean;
import com.duoduo.oxmdq.dragon.main.activity.DetailActivity;

import common.base.lib.util.stats.StatisticsHelper;

public class ShareCopyCallback extends ConvertCallback {

    public final DetailActivity activity;

    public ShareCopyCallback(DetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int statusCode, Exception exception) {

    }

    @Override
    public void onConverted(ConvertBean bean) {
        DetailActivity.getWare(activity).setCrtoken(bean.getTbk_pwd());
        DetailActivity.getWare(activity).setCrslink(bean.getCoupon_short_url());
        DetailActivity.getWare(activity).setCrllink(bean.getCoupon_click_url());
        CouponRepository repository = DetailActivity.getCouponRepository(activity);
        String sid = DetailActivity.getWare(activity).getSid();
        String couponLink = bean.getCoupon_short_url();
        // The save is queued before the emptiness check, so an empty short link is still stored.
        repository.couponTask = repository.store.runAsync(session -> CouponRepository.saveCoupon(sid, couponLink, session));
        if (!TextUtils.isEmpty(couponLink)) {
            String title = DetailActivity.getWare(activity).getSname();
            float finalPrice, price;
            float coupon = DetailActivity.getWare(activity).getCoupon();
            // With a positive coupon, sprice is the listed price and the final price comes from
            // StatisticsHelper.subtract(sprice, coupon). A zero or negative coupon uses syprice as
            // the listed price and sprice as the final one; for example, syprice 79 and sprice 59
            // are shared as 79 and 59.
            if (coupon > 0) {
                price = DetailActivity.getWare(activity).getSprice();
                finalPrice = StatisticsHelper.subtract(price, coupon);
            } else {
                price = DetailActivity.getWare(activity).getSyprice();
                finalPrice = DetailActivity.getWare(activity).getSprice();
            }
            StatisticsHelper.copyText(activity, AppUtil.buildShareText(title, couponLink, price, finalPrice));
            AppUtil.showToast("商品信息已复制");
        }
    }
}
