/*
 * Sends friend requests to a fixed run of 200 account names through the IM SDK's FriendService.
 * Separately, it posts create-user requests to the business server under a caller-supplied bearer
 * token. Both paths are fire-and-forget: each request finishes on its own SDK or OkHttp callback,
 * and its outcome reaches only the log. Every registerIM call shares the static failCount, which
 * is only ever incremented, so the logged count adds up across all calls in the process.
 * App.mBaseActivity must be non-null whenever a registerIM response arrives, because every result
 * is posted to that activity's UI thread.
 */
package com.example.totomohiro.hnstudy.ui.main.im.utils;

import android.util.Log;

import com.example.totomohiro.hnstudy.app.App;
import com.example.totomohiro.hnstudy.net.OkBaseHttpImpl;
import com.example.totomohiro.hnstudy.utils.SP_Utils;
import com.netease.nim.uikit.common.ui.dialog.DialogMaker;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.friend.constant.VerifyType;
import com.netease.nimlib.sdk.friend.model.AddFriendData;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * Bulk helper for IM accounts: addFriends() sends friend requests and registerIM() calls the
 * create-user endpoint. Results are only logged; nothing is returned or retried.
 */
public class IMBatchHelper {
    // Number of failed create-user requests.
    static int failCount;

    // Adds every account in the list as a friend without verification.
    public static void addFriends() {

        // The raw ArrayList is accepted through an unchecked conversion to List<String>. The list
        // is local, built fresh on each call, and dropped once the loop has queued its requests.
        List<String> usernames = new ArrayList();


        // The names run in sequence, 23 in this block and 177 in the next, 200 in all. Adding or
        // removing a line changes how many requests the loop fires.
        usernames.add("10000000001");
        usernames.add("10000000002");
        usernames.add("10000000003");
        usernames.add("10000000004");
        usernames.add("10000000005");
        usernames.add("10000000006");
        usernames.add("10000000007");
        usernames.add("10000000008");
        usernames.add("10000000009");
        usernames.add("10000000010");
        usernames.add("10000000011");
        usernames.add("10000000012");
        usernames.add("10000000013");
        usernames.add("10000000014");
        usernames.add("10000000015");
        usernames.add("10000000016");
        usernames.add("10000000017");
        usernames.add("10000000018");
        usernames.add("10000000019");
        usernames.add("10000000020");
        usernames.add("10000000021");
        usernames.add("10000000022");
        usernames.add("10000000023");

        usernames.add("10000000024");
        usernames.add("10000000025");
        usernames.add("10000000026");
        usernames.add("10000000027");
        usernames.add("10000000028");
        usernames.add("10000000029");
        usernames.add("10000000030");
        usernames.add("10000000031");
        usernames.add("10000000032");
        usernames.add("10000000033");
        usernames.add("10000000034");
        usernames.add("10000000035");
        usernames.add("10000000036");
        usernames.add("10000000037");
        usernames.add("10000000038");
        usernames.add("10000000039");
        usernames.add("10000000040");
        usernames.add("10000000041");
        usernames.add("10000000042");
        usernames.add("10000000043");
        usernames.add("10000000044");
        usernames.add("10000000045");
        usernames.add("10000000046");
        usernames.add("10000000047");
        usernames.add("10000000048");
        usernames.add("10000000049");
        usernames.add("10000000050");
        usernames.add("10000000051");
        usernames.add("10000000052");
        usernames.add("10000000053");
        usernames.add("10000000054");
        usernames.add("10000000055");
        usernames.add("10000000056");
        usernames.add("10000000057");
        usernames.add("10000000058");
        usernames.add("10000000059");
        usernames.add("10000000060");
        usernames.add("10000000061");
        usernames.add("10000000062");
        usernames.add("10000000063");
        usernames.add("10000000064");
        usernames.add("10000000065");
        usernames.add("10000000066");
        usernames.add("10000000067");
        usernames.add("10000000068");
        usernames.add("10000000069");
        usernames.add("10000000070");
        usernames.add("10000000071");
        usernames.add("10000000072");
        usernames.add("10000000073");
        usernames.add("10000000074");
        usernames.add("10000000075");
        usernames.add("10000000076");
        usernames.add("10000000077");
        usernames.add("10000000078");
        usernames.add("10000000079");
        usernames.add("10000000080");
        usernames.add("10000000081");
        usernames.add("10000000082");
        usernames.add("10000000083");
        usernames.add("10000000084");
        usernames.add("10000000085");
        usernames.add("10000000086");
        usernames.add("10000000087");
        usernames.add("10000000088");
        usernames.add("10000000089");
        usernames.add("10000000090");
        usernames.add("10000000091");
        usernames.add("10000000092");
        usernames.add("10000000093");
        usernames.add("10000000094");
        usernames.add("10000000095");
        usernames.add("10000000096");
        usernames.add("10000000097");
        usernames.add("10000000098");
        usernames.add("10000000099");
        usernames.add("10000000100");
        usernames.add("10000000101");
        usernames.add("10000000102");
        usernames.add("10000000103");
        usernames.add("10000000104");
        usernames.add("10000000105");
        usernames.add("10000000106");
        usernames.add("10000000107");
        usernames.add("10000000108");
        usernames.add("10000000109");
        usernames.add("10000000110");
        usernames.add("10000000111");
        usernames.add("10000000112");
        usernames.add("10000000113");
        usernames.add("10000000114");
        usernames.add("10000000115");
        usernames.add("10000000116");
        usernames.add("10000000117");
        usernames.add("10000000118");
        usernames.add("10000000119");
        usernames.add("10000000120");
        usernames.add("10000000121");
        usernames.add("10000000122");
        usernames.add("10000000123");
        usernames.add("10000000124");
        usernames.add("10000000125");
        usernames.add("10000000126");
        usernames.add("10000000127");
        usernames.add("10000000128");
        usernames.add("10000000129");
        usernames.add("10000000130");
        usernames.add("10000000131");
        usernames.add("10000000132");
        usernames.add("10000000133");
        usernames.add("10000000134");
        usernames.add("10000000135");
        usernames.add("10000000136");
        usernames.add("10000000137");
        usernames.add("10000000138");
        usernames.add("10000000139");
        usernames.add("10000000140");
        usernames.add("10000000141");
        usernames.add("10000000142");
        usernames.add("10000000143");
        usernames.add("10000000144");
        usernames.add("10000000145");
        usernames.add("10000000146");
        usernames.add("10000000147");
        usernames.add("10000000148");
        usernames.add("10000000149");
        usernames.add("10000000150");
        usernames.add("10000000151");
        usernames.add("10000000152");
        usernames.add("10000000153");
        usernames.add("10000000154");
        usernames.add("10000000155");
        usernames.add("10000000156");
        usernames.add("10000000157");
        usernames.add("10000000158");
        usernames.add("10000000159");
        usernames.add("10000000160");
        usernames.add("10000000161");
        usernames.add("10000000162");
        usernames.add("10000000163");
        usernames.add("10000000164");
        usernames.add("10000000165");
        usernames.add("10000000166");
        usernames.add("10000000167");
        usernames.add("10000000168");
        usernames.add("10000000169");
        usernames.add("10000000170");
        usernames.add("10000000171");
        usernames.add("10000000172");
        usernames.add("10000000173");
        usernames.add("10000000174");
        usernames.add("10000000175");
        usernames.add("10000000176");
        usernames.add("10000000177");
        usernames.add("10000000178");
        usernames.add("10000000179");
        usernames.add("10000000180");
        usernames.add("10000000181");
        usernames.add("10000000182");
        usernames.add("10000000183");
        usernames.add("10000000184");
        usernames.add("10000000185");
        usernames.add("10000000186");
        usernames.add("10000000187");
        usernames.add("10000000188");
        usernames.add("10000000189");
        usernames.add("10000000190");
        usernames.add("10000000191");
        usernames.add("10000000192");
        usernames.add("10000000193");
        usernames.add("10000000194");
        usernames.add("10000000195");
        usernames.add("10000000196");
        usernames.add("10000000197");
        usernames.add("10000000198");
        usernames.add("10000000199");
        usernames.add("10000000200");

        // addFriend returns before its result is known, so the loop queues all requests without
        // waiting on earlier callbacks. Callbacks may therefore arrive in any order.
        for(int i = 0;i<usernames.size();i++){

            // The loop variable is copied into an effectively final local so the anonymous
            // callback can capture it. Each success log then names the list position of its
            // account, e.g. index 4 for the fifth name.
            final int index = i;
            // DIRECT_ADD with an empty message adds the friend without a verification step, so no
            // request text is sent to the other account.
            NIMClient.getService(FriendService.class).addFriend(new AddFriendData(usernames.get(i),VerifyType.DIRECT_ADD,""))
                    .setCallback(new RequestCallback<Void>() {
                        @Override
                        public void onSuccess(Void aVoid) {
                            // This runs on every success, so with 200 requests the dismiss call
                            // can happen up to 200 times. A dialog shown by the caller closes at
                            // the first success, not when the whole batch has finished.
                            DialogMaker.dismissProgressDialog();
                            Log.e("addFriend","success"+index);

                        }

                        @Override
                        public void onFailed(int errorCode) {
                            // Failures log only the SDK error code and not the index, so a failed
                            // entry cannot be matched to its account name from this log alone.
                            Log.e("addFriend","onFailed"+errorCode);
                        }

                        @Override
                        public void onException(Throwable exception) {

                            Log.e("addFriend","exception"+exception.toString());
                        }
                    });
        }



    }
    /**
     * token is sent as a Bearer credential, and index is used only to label the log lines. A
     * caller looping over accounts can pass its loop position to tell the results apart. The call
     * returns at once, and results arrive later on OkHttp's callback thread.
     */
    public static void  registerIM(String  token,final int index){
        SP_Utils.getSp(App.mBaseActivity,"user");

        JSONObject object = new JSONObject();
        // The body is the empty JSON object, sent with the OkBaseHttpImpl.JSON media type. The
        // request carries no fields, so the bearer token is the only per-account data sent.
        RequestBody body = RequestBody.create(OkBaseHttpImpl.JSON, String.valueOf(object));
        // The URL goes through OkBaseHttpImpl.target before use. HttpUrl.get throws
        // IllegalArgumentException on a malformed string, and that error would surface
        // synchronously here rather than through onFailure.
        Request request = new Request.Builder()
                .addHeader("Authorization", "Bearer " + token)
                .url(OkBaseHttpImpl.target(HttpUrl.get("https://service.app.example/biz-server/im/create-user")))
                .post(body)
                .build();
        // A new OkHttpClient is built on every call, so separate registerIM calls do not share a
        // connection pool or dispatcher.
        OkHttpClient mOkHttpClient = new OkHttpClient();

        mOkHttpClient.newCall(request).enqueue(new Callback(){
            @Override
            public void onFailure(Call call, final IOException e) {
                // OkHttp runs this callback on a background thread, so the counter update and the
                // log are posted to the UI thread. That also keeps the UI thread as the only
                // writer of failCount, so concurrent failures do not race on the increment.
                App.mBaseActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Only transport-level failures reach this branch, meaning no HTTP
                        // response arrived at all. A response with a non-200 status goes to
                        // onResponse, where it is logged but not counted.
                        failCount++;
                        Log.e("loginnIM","error"+index);
                    }
                });
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                // The body is read here, on the callback thread, because string() does blocking
                // I/O that Android forbids on the main thread. A body can also be consumed only
                // once, so the UI runnable works from the captured string and status code.
                final String jsonData = response.body().string();
                final int code = response.code();
                // Only a 200 status triggers the pause, so each successful response is delayed 100
                // ms before its log is posted. Error responses are posted immediately.
                if (code == 200) {
                    try {
                        // The pause runs here, on the network thread, so the UI thread is not
                        // blocked by it.
                        Thread.sleep(100);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                App.mBaseActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (code == 200) {
                            Log.e("loginnIM","success"+index);
                            // The number logged is failCount at that moment, not a count of
                            // successes. For example, after 3 transport failures and then a
                            // success, this line reads "success3".
                            Log.e("loginnIMnum","success"+failCount);
                        } else {
                            // Any status other than 200, including other 2xx codes, takes this
                            // branch, and the raw body is appended to the log after the index.
                            Log.e("loginnIM","error"+index+jsonData);
                        }
                    }
                });
            }
        });
    }



}
