/*
 * Fills the home screen with fifteen lists, such as banners, directors, films and critics. refresh
 * sends all fifteen requests through a UserRequestHandler without waiting between them, resets a
 * counter and shows the loading text. Each reply comes back to onResult, which routes it by event
 * tag to the matching view method and counts it once. The loading view is hidden when the count
 * reaches fifteen. pageLeft and pageRight only forward pager moves to the view.
 */
package com.zennovik.ysddy.presenter2;

import android.app.Activity;
import android.content.Context;
import android.support.v4.view.ViewPager;

import com.zennovik.ysddy.R;
import com.zennovik.ysddy.api2.HomeApi;
import com.zennovik.ysddy.api.impl.UserRequestHandler;
import com.zennovik.ysddy.bean.Result;
import com.zennovik.ysddy.callback.ResultCallback;
import com.zennovik.ysddy.presenter.PagerView;
import com.zennovik.ysddy.view.HomeView;

import java.util.HashMap;
import java.util.List;

public class HomePresenter implements ResultCallback,PagerView{
    private Context context = null;
    private HomeView view = null;
    private HomeApi api = null;
    private HashMap params;
    /**
     * Counts replies with a recognised tag since the last refresh. onResult hides the loading view
     * when it equals 15, and refresh sets it back to 0.
     */
    private int resultCount = 0;
    public HomePresenter(Context context, HomeView view) {
        if (view == null) {
            throw new IllegalArgumentException("Constructor's parameters must not be Null");
        }
        this.context = context;
        this.view = view;
        // The handler gets this presenter as its callback, so every reply and failure lands in
        // onResult or onError.
        api = new UserRequestHandler(context,this);
    }

    @Override
    public void refresh() {
        // One map is shared by most of the For-requests below, all with pagesize 7.
        // loadSchoolDirectors gets its own empty map, so it sends no page size.
        params = new HashMap();
        params.put("pagesize", "7");
        // Reset before the requests go out, so the replies to this round are counted from zero.
        resultCount = 0;
        view.showLoading(context.getResources().getString(R.string.loading_txt));

        // The loading text stays up until onResult has counted all 15 replies.
        api.loadBanners();
        api.loadHotDirectors();
        api.loadHotFilms(params);
        api.loadBigvDirectors();
        api.loadNewDirectors();
        api.loadNewSchoolFilms(params);
        api.loadSchoolDirectors(new HashMap());
        api.loadNewFilms(params);
        api.loadNewStars();
        api.loadHotMicroFilms(params);
        api.loadActiveFilmCritics();
        api.loadHotMicroPlaylets(params);
        api.loadSupportedDirectors();
        api.loadHotMicroColumns(params);
        api.loadHotMicroDisplays(params);

    }

    @Override
    public void pageLeft(ViewPager pager) {

        view.pageLeft(pager);
    }

    @Override
    public void pageRight(ViewPager pager) {
        view.pageRight(pager);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onResult(int event_tag, Object object) {
        // While the activity is finishing, replies are ignored and not counted.
        if (isActive()){
            // Every branch casts the object to Result and its data to a raw List for the view. A
            // tag not listed here is ignored and does not count toward the fifteen.
            switch (event_tag){
                case 1000:
                    view.showBanners((List) (((Result) object).data));
                    resultCount ++;
                    break;
                case 1001:
                    view.showHotDirs((List) (((Result) object).data));
                    resultCount ++;
                    break;
                case 1002:
                    view.showHotFilms((List) (((Result) object).data));
                    resultCount ++;
                    break;
                case 1003:
                    view.showNewDirs((List) (((Result) object).data));
                    resultCount ++;
                    break;
                case 1004:
                    view.showSchoolFilms((List) (((Result) object).data));
                    resultCount ++;
                    break;
                case 1006:
                    view.showMicroFilms((List) (((Result) object).data));
                    resultCount ++;
                    break;
                case 1007:
                    view.showStarEntries((List) (((Result) object).data));
                    resultCount ++;
                    break;
                case 1008:{
                    view.showMicroDramas((List) (((Result) object).data));
                    resultCount ++;
                }
                break;
                case 1009:{
                    view.showActiveCommenters((List) (((Result) object).data));
                    resultCount ++;
                }
                break;
                case 1010:{
                    view.showMicroColumns((List) (((Result) object).data));
                    resultCount ++;
                }
                break;
                case 1012:{
                    view.showMicroShows((List) (((Result) object).data));
                    resultCount ++;
                }
                break;
                case 1017:{
                    view.showVDirs((List) (((Result) object).data));
                    resultCount ++;
                }
                break;
                case 1019:{
                    view.showSchoolDirs((List) (((Result) object).data));
                    resultCount ++;
                }
                break;
                case 1020:
                    view.showNewFilms((List) (((Result) object).data));
                    resultCount ++;
                    break;
                case 1022:
                    view.showYoungDirs((List) (((Result) object).data));
                    resultCount ++;
                    break;
            }

            // 收到15个结果后隐藏加载框
            if (resultCount == 15){
                view.hideLoading();
            }
        }
    }

    public boolean isActive() {
        return view != null && !((Activity) view).isFinishing();
    }

    @Override
    public void onError(String msg) {
        // One failed request hides the loader and shows the network error even while other
        // requests of the same refresh are pending. Their later replies are still shown and
        // counted.
        view.hideLoading();
        view.showNetError();
    }
}
