/*
 * Takes freshly loaded detail data, stamps it with the current ware's sid and stores it on the
 * detail screen. It then shows its seller and images and saves it asynchronously through the
 * detail repository's store, keeping the new task in detailTask.
 */
package app.activity.listener;

import app.client.core.data.DetailRepository;
import app.client.core.net.api.DetailCallback;

import com.duoduo.oxmdq.core.bean.wxy.detail.DetailBean;
import com.duoduo.oxmdq.dragon.main.activity.DetailActivity;

public class DetailLoadCallback extends DetailCallback {

    public final DetailActivity detailActivity;

    public DetailLoadCallback(DetailActivity detailActivity) {
        this.detailActivity = detailActivity;
    }

    @Override
    public void onDetailLoaded(DetailBean bean) {
        try {
            // The sid is set first so the bean that is stored and saved is keyed to the current
            // ware. A null bean throws here and is caught below, so nothing is shown or saved.
            bean.setSid(DetailActivity.getWare(detailActivity).getSid());
            DetailActivity.setDetail(detailActivity, bean);
            DetailActivity.showSeller(detailActivity, DetailActivity.getDetail(detailActivity).getSeller());
            DetailActivity.showImages(detailActivity, bean.getImages());
            DetailRepository repository = DetailActivity.getDetailRepository(detailActivity);
            DetailBean detail = DetailActivity.getDetail(detailActivity);
            repository.detailTask = repository.store.runAsync(session -> DetailRepository.saveDetail(detail, session));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
