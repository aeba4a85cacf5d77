/*
 * Uploads one watch record to the course-video-log endpoint as a JSON object with four string
 * fields, and drops records whose totalTime is exactly "0". On success the shared failure counter
 * is reset, and the server's message is shown as a toast if the code is not the success code. On
 * an error or failure the identical record is posted again until the counter passes RETRIES. The
 * counter is static, so it is shared by every upload from every caller and is reset only by a
 * response that reaches onSuccess.
 */
package com.example.totomohiro.hnstudy.ui.video;

import android.util.Log;

import com.example.totomohiro.hnstudy.app.App;
import com.example.totomohiro.hnstudy.config.Urls;
import com.example.totomohiro.hnstudy.entity.PublicBean;
import com.example.totomohiro.hnstudy.net.HttpFactory;
import com.example.totomohiro.hnstudy.net.callback.NetWorkCallBack;
import com.example.totomohiro.hnstudy.utils.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class VideoInteractor {

    /** A record is resent after an error at most this many times in a row. */
    private static final int RETRIES = 3;
    private static int failures;

    /**
     * 上传视频记录
     *
     * @param id          课程视频id
     * @param currentTime 该次当前时刻
     * @param totalTime   该次时长
     * @param watchTime   该次观看时长
     */
    public static void upVideoCurrentTime(String id, String currentTime, String totalTime, String watchTime) throws JSONException {
          // The test is an exact string comparison, so only the literal "0" is filtered out.
          if(!totalTime.equals("0")){

              JSONObject obj = new JSONObject();
              obj.put("courseVideoId", id);
              obj.put("currentTime", currentTime);
              obj.put("totalTime", totalTime);
              obj.put("watchTime", watchTime);
              Log.e("currenenPlaying",obj.toString());
              HttpFactory.createOK().postJson2000("https://service.learnsite.example/biz-server/course-video-log/insert", obj, new NetWorkCallBack<PublicBean>() {
                  @Override
                  public void onSuccess(PublicBean bean) {
                      // The counter is cleared on any parsed response, including one whose code is
                      // not the success code.
                      failures = 0;
                      if (bean.getCode() == Urls.SUCCESSOCDE) {
                          Log.e("Jzvd","进度提交成功");
                      } else {
                          // The toast is shown on whichever activity App.mBaseActivity currently
                          // holds.
                          ToastUtil.showMessage(App.mBaseActivity, bean.getMessage());
                      }
                      Log.e("currenenPlaying",bean.getMessage());
                  }

                  @Override
                  public void onError(int failCode, String errorData) {
                      Log.e("currenenPlaying",errorData);
                      try {
                          // Resends the same record, up to RETRIES errors in a row.
                          if (failures++ < RETRIES) {
                              upVideoCurrentTime(id, currentTime, totalTime, watchTime);
                          }
                      } catch (JSONException e) {
                          e.printStackTrace();
                      }
                  }

                  @Override
                  public void onFail(String errMsg) {
                      Log.e("currenenPlaying",errMsg);
                      try {
                          // Post-increment trace: with failures at 0, 1 and 2 the test passes and
                          // the record is resent; at 3 it fails and the counter becomes 4. After
                          // that, no record is resent until a success resets the counter.
                          if (failures++ < RETRIES) {
                              upVideoCurrentTime(id, currentTime, totalTime, watchTime);
                          }
                      } catch (JSONException e) {
                          e.printStackTrace();
                      }
                  }
              });
          }

    }


}
