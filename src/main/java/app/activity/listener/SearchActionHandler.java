/*
 * Reacts to the three outcomes of a KeywordDialog for one keyword. Each outcome records an action
 * code and a keyword code through StatisticsHelper. Only the search outcome closes the dialog and
 * opens SearchActivity.
 */
package app.activity.listener;

import common.util.StatisticsHelper;

import android.content.Intent;

import com.duoduo.oxmdq.dragon.main.activity.BaseActivity;
import com.duoduo.oxmdq.dragon.main.activity.SearchActivity;

import app.core.dialog.KeywordDialog;
import app.core.view.dialog.ActionCallback;

public class SearchActionHandler implements ActionCallback {
    public final String keyword;
    public final BaseActivity activity;
    public final KeywordDialog dialog;

    public SearchActionHandler(BaseActivity activity,String keyword,KeywordDialog dialog) {
        this.activity = activity;
        this.keyword = keyword;
        this.dialog = dialog;
    }

    @Override
    public void onSearch() {
        dialog.closeDialog();
        StatisticsHelper.trackAction(activity.getApplicationContext(),3);
        StatisticsHelper.trackKeyword(3,keyword);
        Intent intent = new Intent();
        // The component is built with the application context, but startActivity is called on the
        // activity itself. Launching from an Activity needs no new-task flag.
        intent.setClass(activity.getApplicationContext(),SearchActivity.class);
        // The term travels under the extra key "keyword", so the receiving screen has to read that
        // same key.
        intent.putExtra("keyword",keyword);
        activity.startActivity(intent);
    }

    @Override
    public void onCancel() {
        StatisticsHelper.trackAction(activity.getApplicationContext(),1);
        StatisticsHelper.trackKeyword(2,keyword);
    }

    @Override
    public void onClose() {
        StatisticsHelper.trackAction(activity.getApplicationContext(),5);
        StatisticsHelper.trackKeyword(4,keyword);
    }
}
