/*
 * Handles the outcome of a coupon link conversion for a detail screen. On failure it sets the
 * screen's convert status to 1. On success it copies the returned token, short link and click link
 * onto the screen's current ware, and records the short link as the screen's coupon link.
 */
package app.activity.listener;

import app.client.core.data.CouponRepository;
import app.client.core.net.api.ConvertCallback;

import com.duoduo.oxmdq.core.bean.wxy.ConvertBean;
import com.duoduo.oxmdq.dragon.main.activity.DetailActivity;

public class CouponConvertCallback extends ConvertCallback {

    public final String sid;
    public final DetailActivity detailActivity;

    public CouponConvertCallback(DetailActivity detailActivity, String sid) {
        this.detailActivity = detailActivity;
        this.sid = sid;
    }

    @Override
    public void onFailure(int statusCode, Exception exception) {
        DetailActivity.setConvertStatus(detailActivity, 1);
    }

    @Override
    public void onConverted(ConvertBean bean) {
        String couponLink = bean.getCoupon_short_url();
        DetailActivity.getWare(detailActivity).setCrtoken(bean.getTbk_pwd());
        DetailActivity.getWare(detailActivity).setCrslink(couponLink);
        DetailActivity.getWare(detailActivity).setCrllink(bean.getCoupon_click_url());
        DetailActivity.setCouponLink(detailActivity, couponLink);
        // Saving is skipped when the screen has no coupon repository. When it does, the short link
        // is saved under sid asynchronously, and the new task replaces whatever couponTask held
        // before.
        if (DetailActivity.getCouponRepository(detailActivity) != null) {
            CouponRepository repository = DetailActivity.getCouponRepository(detailActivity);
            repository.couponTask = repository.store.runAsync(session -> CouponRepository.saveCoupon(sid, couponLink, session));
        }
    }
}
