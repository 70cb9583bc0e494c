/*
 * Warms Glide's cache for splash banners. A JSON array of BannerBean is parsed and each icon URL
 * is preloaded as a bitmap; nothing is shown and no state is kept.
 */
package app.activity.listener;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.duoduo.oxmdq.core.bean.BannerBean;
import com.duoduo.oxmdq.dragon.main.activity.SplashActivity;

import app.base.net.StringCallback;

import java.util.List;

public class SplashBannerCallback extends StringCallback {
    
    public final SplashActivity activity;
    
    public SplashBannerCallback(SplashActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onSuccess(String data) {
        if(TextUtils.isEmpty(data))return;
        List<BannerBean> beans=JSON.parseArray(data,BannerBean.class);
        if(beans!=null&&beans.size()>0){
            for(BannerBean c:beans){
                // Only a non-empty icon is preloaded.
                if(!TextUtils.isEmpty(c.getBicon())){
                    // Using the application context ties the preload to the app's lifecycle, so
                    // leaving the splash screen does not cancel it.
                    Glide.with(activity.getApplicationContext()).asBitmap().load(c.getBicon()).preload();
                }
            }
        }
    
    }
}
