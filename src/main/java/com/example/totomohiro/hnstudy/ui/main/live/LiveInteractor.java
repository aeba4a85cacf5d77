/*
 * Builds JSON bodies for the live, course, video-log and dictionary requests, posts each through
 * HttpFactory.createOK(), and turns each reply into a call on the OnLiverListener passed in.
 * Replies that carry a code are compared against Urls.SUCCESSOCDE. The methods differ in what they
 * do with a bad code, a transport error or a failure. Some pass it to the listener, some show a
 * toast with App.mBaseActivity, and some drop it.
 */
package com.example.totomohiro.hnstudy.ui.main.live;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.app.App;
import com.example.totomohiro.hnstudy.config.Urls;
import com.example.totomohiro.hnstudy.entity.HomeListBean;
import com.example.totomohiro.hnstudy.entity.apply.IndustryListBean;
import com.example.totomohiro.hnstudy.entity.course.VideoLogBean;
import com.example.totomohiro.hnstudy.entity.live.LiveDataBean;
import com.example.totomohiro.hnstudy.net.HttpFactory;
import com.example.totomohiro.hnstudy.net.callback.NetWorkCallBack;
import com.example.totomohiro.hnstudy.utils.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class LiveInteractor {

    /**
     * Page values and lineType are sent as strings, exactly as the caller passed them. A reply
     * whose code isn't Urls.SUCCESSOCDE goes to onLiveError with the server message. Every outcome
     * of this request therefore ends in one listener call.
     */
    void getLiveData(String pageNum, String pageSize, String lineType, OnLiverListener onLiverListener) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("pageNum", pageNum);
        jsonObject.put("pageSize", pageSize);
        jsonObject.put("lineType", lineType);

        HttpFactory.createOK().postJson("https://service.study-app.example/biz-server/video-online/list", jsonObject, new NetWorkCallBack<LiveDataBean>() {
            @Override
            public void onSuccess(LiveDataBean liveDataBean) {
                if (liveDataBean.getCode() == Urls.SUCCESSOCDE) {
                    onLiverListener.onLiveSuccess(liveDataBean);
                } else {
                    onLiverListener.onLiveError(liveDataBean.getMessage());
                }
            }

            @Override
            public void onError(int code, String message) {
                // Transport errors and failures show a toast through App.mBaseActivity and reach the
                // listener too, so the view can end its refresh.
                ToastUtil.showMessage(App.mBaseActivity,App.mBaseActivity.getString(R.string.netWorkError));
                onLiverListener.onLiveError(message);
            }

            @Override
            public void onFail(String message) {
                // App.mBaseActivity is dereferenced for both the toast context and the string, so
                // it must be set whenever an error or a failure arrives.
                ToastUtil.showMessage(App.mBaseActivity,App.mBaseActivity.getString(R.string.netWorkFail));
                onLiverListener.onLiveError(message);
            }
        });
    }

    /**
     * Posts to the same endpoint as getOnlineVideo but with courseSource "0" instead of "1". A bad
     * code only shows the server message as a toast and never reaches the listener. Transport
     * errors and failures, by contrast, go to onCourseError.
     */
    void getCourseData(String pageNum, String pageSize, OnLiverListener onLiverListener) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("pageNum", pageNum);
        jsonObject.put("pageSize", pageSize);
        jsonObject.put("courseSource", "0");

        HttpFactory.createOK().postJson2000("https://service.study-app.example/biz-server/mycourse/list", jsonObject, new NetWorkCallBack<HomeListBean>() {
            @Override
            public void onSuccess(HomeListBean homeListBean) {
                if (homeListBean.getCode() == Urls.SUCCESSOCDE) {
                    onLiverListener.onCourseSuccess(homeListBean);
                } else {
                    ToastUtil.showMessage(App.mBaseActivity,homeListBean.getMessage());
                }
            }

            @Override
            public void onError(int code, String message) {
                onLiverListener.onCourseError(message);
            }

            @Override
            public void onFail(String message) {
                onLiverListener.onCourseError(message);
            }
        });
    }

    /**
     * indexes isn't sent. It comes back unchanged in onVideoLogSuccess, letting the receiver match
     * the reply to the row that asked for it.
     */
    public void getVideoLog(int indexes, String pageNum, String pageSize, int courseId, int type, String userId, OnLiverListener onPersonalrListener) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("courseId", courseId);
        jsonObject.put("userId", userId);

        // type picks the rate: 1 and 2 give 0.9, and 3 gives 0.8. Any other value sends no rate
        // key; for example, type 0 posts only courseId and userId.
        if (type == 1) {
            jsonObject.put("rate", 0.9);
        } else if (type == 2) {
            jsonObject.put("rate", 0.9);
        } else if (type == 3) {
            jsonObject.put("rate", 0.8);
        }

        HttpFactory.createOK().postJson2000("https://service.study-app.example/biz-server/videolog/list", jsonObject, new NetWorkCallBack<VideoLogBean>() {
            @Override
            public void onSuccess(VideoLogBean videoLogBean) {
                if (videoLogBean.getCode() == Urls.SUCCESSOCDE) {
                    onPersonalrListener.onVideoLogSuccess(indexes, videoLogBean);
                } else {
                    onPersonalrListener.onVideoLogError(videoLogBean.getMessage());
                }
            }

            // Error callbacks carry only the message and no index, so the receiver can't tell
            // which row's request failed.
            @Override
            public void onError(int code, String message) {
                onPersonalrListener.onVideoLogError(message);
            }

            @Override
            public void onFail(String message) {
                onPersonalrListener.onVideoLogError(message);
            }
        });
    }

    /**
     * Asks the dictionary endpoint for up to 1000 entries of dictType "courseType". The reply is
     * passed to the listener without a code check. Errors and failures are dropped, so the
     * listener hears nothing when the request fails.
     */
    void getCourseType(OnLiverListener onLiverListener) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("pageNum", "1");
        jsonObject.put("pageSize", "1000");
        jsonObject.put("dictType", "courseType");
        HttpFactory.createOK().postNotHeaderJson("https://service.study-app.example/biz-server/dict/list", jsonObject, new NetWorkCallBack<IndustryListBean>() {
            @Override
            public void onSuccess(IndustryListBean industryListBean) {
                onLiverListener.onGetCourseTypeSuccess(industryListBean);
            }

            @Override
            public void onError(int code, String message) {

            }

            @Override
            public void onFail(String message) {

            }
        });
    }

    /**
     * Same request and handling as getCourseType, with dictType "lineType".
     */
    void getLineType(OnLiverListener onLiverListener) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("pageNum", "1");
        jsonObject.put("pageSize", "1000");
        jsonObject.put("dictType", "lineType");
        HttpFactory.createOK().postNotHeaderJson("https://service.study-app.example/biz-server/dict/list", jsonObject, new NetWorkCallBack<IndustryListBean>() {
            @Override
            public void onSuccess(IndustryListBean industryListBean) {
                onLiverListener.onGetLineTypeSuccess(industryListBean);
            }

            @Override
            public void onError(int code, String message) {

            }

            @Override
            public void onFail(String message) {

            }
        });
    }

    /**
     * Same endpoint and body as getCourseData, except courseSource is "1". Results go to the
     * onOnlineVideo callbacks, and a bad code again only shows a toast.
     */
    public void getOnlineVideo(String pageNum, String pageSize, OnLiverListener onLiverListener) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("pageNum", pageNum);
        jsonObject.put("pageSize", pageSize);
        jsonObject.put("courseSource", "1");

        HttpFactory.createOK().postJson2000("https://service.study-app.example/biz-server/mycourse/list", jsonObject, new NetWorkCallBack<HomeListBean>() {
            @Override
            public void onSuccess(HomeListBean homeListBean) {
                if (homeListBean.getCode() == Urls.SUCCESSOCDE) {
                    onLiverListener.onOnlineVideoSuccess(homeListBean);
                } else {
                    ToastUtil.showMessage(App.mBaseActivity,homeListBean.getMessage());
                }
            }

            @Override
            public void onError(int code, String message) {
                onLiverListener.onOnlineVideoError(message);
            }

            @Override
            public void onFail(String message) {
                onLiverListener.onOnlineVideoError(message);
            }
        });
    }

    /**
     * Same body and rate rule as getVideoLog: 1 or 2 give 0.9, 3 gives 0.8, and other values send
     * no rate. Replies go to the onOnlineVideoLog callbacks, and indexes is echoed back on
     * success.
     */
    public void getOnlineVideoLog(int indexes, String pageNum, String pageSize, int courseId, int type, String userId, OnLiverListener onPersonalrListener) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("courseId", courseId);
        jsonObject.put("userId", userId);

        if (type == 1) {
            jsonObject.put("rate", 0.9);
        } else if (type == 2) {
            jsonObject.put("rate", 0.9);
        } else if (type == 3) {
            jsonObject.put("rate", 0.8);
        }

        HttpFactory.createOK().postJson2000("https://service.study-app.example/biz-server/videolog/list", jsonObject, new NetWorkCallBack<VideoLogBean>() {
            @Override
            public void onSuccess(VideoLogBean videoLogBean) {
                if (videoLogBean.getCode() == Urls.SUCCESSOCDE) {
                    onPersonalrListener.onOnlineVideoLogSuccess(indexes, videoLogBean);
                } else {
                    onPersonalrListener.onOnlineVideoLogError(videoLogBean.getMessage());
                }
            }

            @Override
            public void onError(int code, String message) {
                onPersonalrListener.onOnlineVideoLogError(message);
            }

            @Override
            public void onFail(String message) {
                onPersonalrListener.onOnlineVideoLogError(message);
            }
        });
    }

    /**
     * LivePersenter implements this interface and passes itself to every request method. Its
     * members match LiveView one for one, so the presenter can forward calls by name.
     */
    interface OnLiverListener {
        void onLiveSuccess(LiveDataBean liveDataBean);

        void onLiveError(String error);

        void onLiveListAddSuccess();

        void onCourseSuccess(HomeListBean homeListBean);

        void onCourseAddSuccess();

        void onCourseError(String message);

        void onGetCourseTypeSuccess(IndustryListBean industryListBean);

        void onGetLineTypeSuccess(IndustryListBean industryListBean);

        void onVideoLogSuccess(int index, VideoLogBean videoLogBean);

        void onVideoLogError(String message);

        void onOnlineVideoSuccess(HomeListBean homeListBean);

        void onOnlineVideoError(String message);

        void onOnlineVideoLogSuccess(int index, VideoLogBean videoLogBean);

        void onOnlineVideoLogError(String message);
    }
}
