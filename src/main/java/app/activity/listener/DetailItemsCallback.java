/*
 * Takes loaded detail data that carries a non-empty item list and shows those items through the
 * detail screen's adapter. It also attaches the items to the screen's current detail, if one
 * exists, and saves them asynchronously under the current ware's sid.
 */
package app.activity.listener;

import app.client.core.data.DetailRepository;
import app.client.core.net.api.DetailCallback;

import com.duoduo.oxmdq.core.bean.wxy.detail.DetailBean;
import com.duoduo.oxmdq.dragon.main.activity.DetailActivity;

import java.util.List;

public class DetailItemsCallback extends DetailCallback {

    public final DetailActivity detailActivity;

    public DetailItemsCallback(DetailActivity detailActivity) {
        this.detailActivity = detailActivity;
    }

    @Override
    public void onDetailLoaded(DetailBean bean) {
        // A null bean, or a null or empty item list, leaves the screen, its detail and the
        // repository untouched.
        if (bean != null) {
            List items = bean.getItem_detail();
            if (items != null && items.size() > 0) {
                try {
                    // subList over the whole range returns a view backed by items, not a copy, so
                    // the screen, its adapter and the saved list all refer to the same elements.
                    DetailActivity.setItemDetails(detailActivity, items.subList(0, items.size()));
                    DetailActivity.getItemAdapter(detailActivity).setNewData(DetailActivity.getItemDetails(detailActivity));
                    if (DetailActivity.getDetail(detailActivity) != null) {
                        DetailActivity.getDetail(detailActivity).setItem_detail(items);
                    }
                    DetailRepository repository = DetailActivity.getDetailRepository(detailActivity);
                    String sid = DetailActivity.getWare(detailActivity).getSid();
                    repository.itemsTask = repository.store.runAsync(session -> DetailRepository.saveItems(sid, items, session));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
