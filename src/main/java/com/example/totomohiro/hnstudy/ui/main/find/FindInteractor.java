/*
 * Builds JSON request bodies for the find screen's course, online video, banner, news, activity,
 * share and recommended-news lists, posts each one through HttpFactory, and reports the outcome to
 * an OnPersonalrListener. The public methods keep no state between calls, and each one answers
 * through its own callbacks on the listener passed in. A response counts as success only when its
 * code equals Urls.SUCCESSOCDE. getAddData is the one method that chains two requests: a bind
 * check decides the courseType before the course list is posted.
 */
package com.example.totomohiro.hnstudy.ui.main.find;

import com.example.totomohiro.hnstudy.app.App;
import com.example.totomohiro.hnstudy.config.Urls;
import com.example.totomohiro.hnstudy.entity.BannerBean;
import com.example.totomohiro.hnstudy.entity.HomeListBean;
import com.example.totomohiro.hnstudy.entity.PublicBean;
import com.example.totomohiro.hnstudy.entity.ShareListBean;
import com.example.totomohiro.hnstudy.entity.live.LiveDataBean;
import com.example.totomohiro.hnstudy.entity.news.CmsListBean;
import com.example.totomohiro.hnstudy.net.HttpFactory;
import com.example.totomohiro.hnstudy.net.callback.NetWorkCallBack;
import com.example.totomohiro.hnstudy.utils.SP_Utils;
import com.example.totomohiro.hnstudy.utils.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class FindInteractor {

    /**
     * Callbacks for every request here. Success and error methods are paired by request kind,
     * except that onSuccess, onAddSuccess and onBannerSuccess share onError for their failures.
     */
    interface OnPersonalrListener {
        void onSuccess(HomeListBean bean);

        void onError(String s);

        void onNewsSuccess(CmsListBean bean);

        void onNewsError(String error);

        void onActiveVideoSuccess(LiveDataBean bean);

        void onActiveVideoError(String error);

        void onActivitySuccess(CmsListBean bean);

        void onActivityError(String error);

        void onShareSuccess(ShareListBean bean);

        void onShareError(String error);

        void onBannerSuccess(BannerBean bean);

        void onAddSuccess(HomeListBean bean);
        
        void onRecommendNewSuccess(CmsListBean bean);

        void onRecommendNewError(String error);
    }

    /**
     * 课程列表
     */
    public void getData(String pageNum, String pageSize, final OnPersonalrListener onPersonalrListener) throws JSONException {
        // Only courseType "2" is requested here, whatever the account's bind state; getAddData is
        // the path that can ask for more.
        JSONObject object = new JSONObject();
        object.put("courseType", "2");
        getData2(object, pageNum, pageSize, onPersonalrListener);
    }

    /**
     * Adds paging to a body that already holds courseType, then posts it. A reply whose code is
     * not Urls.SUCCESSOCDE only raises a toast on App.mBaseActivity, and the listener gets no
     * callback in that case. Transport errors and failures both go to onError.
     */
    private void getData2(JSONObject object, String pageNum, String pageSize, final OnPersonalrListener onPersonalrListener) throws JSONException {
        // Writes into the caller's object, so that same instance gains pageNum and pageSize.
        object.put("pageNum", pageNum);
        object.put("pageSize", pageSize);
        HttpFactory.createOK().postNotHeaderJson("https://api.example/biz-server/course/list", object, new NetWorkCallBack<HomeListBean>() {
            @Override
            public void onSuccess(HomeListBean bean) {
                if (bean.getCode() == Urls.SUCCESSOCDE) {
                    onPersonalrListener.onSuccess(bean);
                } else {
                    ToastUtil.showMessage(App.mBaseActivity, bean.getMessage());
                }
            }

            @Override
            public void onError(int code, String msg) {
                onPersonalrListener.onError(msg);
            }

            @Override
            public void onFail(String msg) {
                onPersonalrListener.onError(msg);
            }
        });
    }


    /**
     * 在线视频列表
     */
    public void getActiveVideo(String pageNum, String pageSize, final OnPersonalrListener onPersonalrListener) throws JSONException {
        JSONObject object = new JSONObject();
        object.put("pageNum", pageNum);
        object.put("pageSize", pageSize);
        // lineType is sent as the number 2, while the paging fields are sent as strings.
        object.put("lineType", 2);
        // Unlike most requests here, this uses postJson. A non-success code is passed on as an
        // error carrying the server's message instead of raising a toast.
        HttpFactory.createOK().postJson("https://api.example/biz-server/video-online/list", object, new NetWorkCallBack<LiveDataBean>() {
            @Override
            public void onSuccess(LiveDataBean bean) {
                if (bean.getCode() == Urls.SUCCESSOCDE) {
                    onPersonalrListener.onActiveVideoSuccess(bean);
                } else {
                    onPersonalrListener.onActiveVideoError(bean.getMessage());
                }
            }

            @Override
            public void onError(int code, String msg) {
                onPersonalrListener.onActiveVideoError(msg);
            }

            @Override
            public void onFail(String msg) {
                onPersonalrListener.onActiveVideoError(msg);
            }
        });
    }

    /**
     * 推荐数据
     */
    public void getAddData(String pageNum, String pageSize, final OnPersonalrListener onPersonalrListener) throws JSONException {
        // Shared by the bind callbacks and courseList, and final so the inner classes can capture
        // it. It is filled in two stages: courseType first, then paging inside courseList.
        final JSONObject jsonObject = new JSONObject();
        // Posted with no fields.
        JSONObject bindObject = new JSONObject();
        // The course list goes out once courseType is written: when the bind check answers, or at
        // once for an account that is not signed in.
        final Runnable courseList = new Runnable() {
            @Override
            public void run() {
                // Paging is added here, after whichever branch ran has already set courseType, so
                // the body is complete only once run is called.
                try {
                    jsonObject.put("pageNum", pageNum);
                    jsonObject.put("pageSize", pageSize);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                HttpFactory.createOK().postNotHeaderJson("https://api.example/biz-server/course/list", jsonObject, new NetWorkCallBack<HomeListBean>() {
                    @Override
                    public void onSuccess(HomeListBean bean) {
                        if (bean.getCode() == Urls.SUCCESSOCDE) {
                            // Results go to onAddSuccess, not onSuccess, so the view can tell this
                            // list apart from getData's; failures still go to the shared onError.
                            onPersonalrListener.onAddSuccess(bean);
                        } else {
                            ToastUtil.showMessage(App.mBaseActivity, bean.getMessage());
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        onPersonalrListener.onError(msg);
                    }

                    @Override
                    public void onFail(String msg) {
                        onPersonalrListener.onError(msg);
                    }
                });
            }
        };
        // Only a signed-in account asks the server about binding; otherwise courseType defaults to
        // "2" and the list is posted at once.
        if (SP_Utils.isSign(App.mBaseActivity)) {
            //判断当前账号是否已经绑定学籍
            HttpFactory.createOK().postJson("https://api.example/biz-server/user-student/is-bind", bindObject, new NetWorkCallBack<PublicBean>() {
                @Override
                public void onSuccess(PublicBean bean) {
                    SP_Utils.getSp(App.mBaseActivity, "user");
                    if (bean.getCode() == Urls.SUCCESSOCDE) {
                        // Example: data "1" gives courseType "1,2,3"; any other data, or a
                        // non-success code, gives "2". Every branch writes courseType before
                        // courseList runs.
                        if (bean.getData().equals("1")) {
                            try {
                                jsonObject.put("courseType", "1,2,3");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            try {
                                jsonObject.put("courseType", "2");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        try {
                            jsonObject.put("courseType", "2");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    courseList.run();
                }

                @Override
                public void onError(int code, String msg) {
                    // A failed bind check falls back to courseType "2", so the course list is
                    // still requested.
                    try {
                        jsonObject.put("courseType", "2");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    courseList.run();
                }

                @Override
                public void onFail(String msg) {
                    try {
                        jsonObject.put("courseType", "2");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    courseList.run();
                }
            });
        } else {
            try {
                jsonObject.put("courseType", "2");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            courseList.run();
        }
    }

    /**
     * 获取banner
     */
    public void getBannerData(final OnPersonalrListener onPersonalrListener) throws JSONException {
        JSONObject object = new JSONObject();
        // Asks the dictionary list for home_banner_type entries; page 1 with size 1000 returns up
        // to 1000 entries in a single page.
        object.put("dictType", "home_banner_type");
        object.put("pageNum", "1");
        object.put("pageSize", "1000");
        HttpFactory.createOK().postNotHeaderJson("https://api.example/biz-server/dict/list", object, new NetWorkCallBack<BannerBean>() {
            @Override
            public void onSuccess(BannerBean bean) {
                if (bean.getCode() == Urls.SUCCESSOCDE) {
                    onPersonalrListener.onBannerSuccess(bean);
                } else {
                    ToastUtil.showMessage(App.mBaseActivity, bean.getMessage());
                }
            }

            @Override
            public void onError(int code, String msg) {
                // There is no banner error callback, so banner failures surface on the generic
                // onError.
                onPersonalrListener.onError(msg);
            }

            @Override
            public void onFail(String msg) {
                onPersonalrListener.onError(msg);
            }
        });
    }

    /**
     * 获取新闻
     */
    public void getNewsData(String pageNum, String pageSize, String cmsCategory, final OnPersonalrListener onPersonalrListener) throws JSONException {
        // Same endpoint and body shape as getActivityData. Only cmsCategory and the listener
        // callbacks differ, so cmsCategory selects the content.
        JSONObject object = new JSONObject();
        object.put("pageNum", pageNum);
        object.put("pageSize", pageSize);
        object.put("cmsCategory", cmsCategory);
        HttpFactory.createOK().postNotHeaderJson("https://api.example/biz-server/cms/list", object, new NetWorkCallBack<CmsListBean>() {
            @Override
            public void onSuccess(CmsListBean bean) {
                if (bean.getCode() == Urls.SUCCESSOCDE) {
                    onPersonalrListener.onNewsSuccess(bean);
                } else {
                    ToastUtil.showMessage(App.mBaseActivity, bean.getMessage());
                }
            }

            @Override
            public void onError(int code, String msg) {
                onPersonalrListener.onNewsError(msg);
            }

            @Override
            public void onFail(String msg) {
                onPersonalrListener.onNewsError(msg);
            }
        });
    }

    /**
     * 活动
     */
    public void getActivityData(String pageNum, String pageSize, String cmsCategory, final OnPersonalrListener onPersonalrListener) throws JSONException {
        JSONObject object = new JSONObject();
        object.put("pageNum", pageNum);
        object.put("pageSize", pageSize);
        object.put("cmsCategory", cmsCategory);
        // Results go to the activity callbacks, so news and activity replies from this shared
        // endpoint reach different view methods.
        HttpFactory.createOK().postNotHeaderJson("https://api.example/biz-server/cms/list", object, new NetWorkCallBack<CmsListBean>() {
            @Override
            public void onSuccess(CmsListBean bean) {
                if (bean.getCode() == Urls.SUCCESSOCDE) {
                    onPersonalrListener.onActivitySuccess(bean);
                } else {
                    ToastUtil.showMessage(App.mBaseActivity, bean.getMessage());
                }
            }

            @Override
            public void onError(int code, String msg) {
                onPersonalrListener.onActivityError(msg);
            }

            @Override
            public void onFail(String msg) {
                onPersonalrListener.onActivityError(msg);
            }
        });
    }

    /**
     * 分享
     */
    public void getShareData(String pageNum, String pageSize, final OnPersonalrListener onPersonalrListener) throws JSONException {
        JSONObject object = new JSONObject();
        object.put("pageNum", pageNum);
        object.put("pageSize", pageSize);
        // A non-success code raises a toast; transport errors and failures go to onShareError.
        HttpFactory.createOK().postNotHeaderJson("https://api.example/biz-server/share/list", object, new NetWorkCallBack<ShareListBean>() {
            @Override
            public void onSuccess(ShareListBean bean) {
                if (bean.getCode() == Urls.SUCCESSOCDE) {
                    onPersonalrListener.onShareSuccess(bean);
                } else {
                    ToastUtil.showMessage(App.mBaseActivity, bean.getMessage());
                }
            }

            @Override
            public void onError(int code, String msg) {
                onPersonalrListener.onShareError(msg);
            }

            @Override
            public void onFail(String msg) {
                onPersonalrListener.onShareError(msg);
            }
        });
    }
    
    /**
     * Posts the caller's body as-is, so paging and category must already be in object. Every
     * outcome, including a non-success code, reaches one of the two recommend callbacks.
     */
    public void getRecommendNew(JSONObject object, final OnPersonalrListener onPersonalrListener) {
        HttpFactory.createOK().postNotHeaderJson("https://api.example/biz-server/cms/list", object, new NetWorkCallBack<CmsListBean>() {
            @Override
            public void onSuccess(CmsListBean bean) {
                if (bean.getCode() == Urls.SUCCESSOCDE) {
                    onPersonalrListener.onRecommendNewSuccess(bean);
                } else {
                    onPersonalrListener.onRecommendNewError(bean.getMessage());
                }
            }

            @Override
            public void onError(int code, String msg) {
                onPersonalrListener.onRecommendNewError(msg);
            }

            @Override
            public void onFail(String msg) {
                onPersonalrListener.onRecommendNewError(msg);
            }
        });
    }
    
}
