/*
 * Lets the user draw a signature with a finger on a landscape screen and uploads it in two rounds,
 * first the Chinese signature and then the English one. Touches on the image view draw line
 * segments onto a bitmap that is created on the first touch and shown after each move; a move also
 * sets isUpdate, which marks that something was drawn. Saving writes the bitmap as a PNG into the
 * cache directory and uploads it. The first accepted answer is kept in declarant, the canvas is
 * cleared and the title switches to the English board, and the second accepted answer is kept in
 * declarantEn. With type 0 both ids are handed back to the caller as the activity result; with any
 * other type they are posted to the student update service before the activity closes.
 */
package com.example.totomohiro.hnstudy.ui.my.apply.autograph;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.base.BaseActivity;
import com.example.totomohiro.hnstudy.config.Urls;
import com.example.totomohiro.hnstudy.entity.PublicBean;
import com.example.totomohiro.hnstudy.net.HttpFactory;
import com.example.totomohiro.hnstudy.net.callback.NetWorkCallBack;
import com.example.totomohiro.hnstudy.utils.ToastUtil;

import java.io.File;
import java.io.FileOutputStream;

import org.json.JSONException;
import org.json.JSONObject;

public class AutographActivity extends BaseActivity {
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.linearLayout4)
    LinearLayout linearLayout4;
    @BindView(R.id.btn_resume)
    ImageView btnResume;
    @BindView(R.id.btn_save)
    ImageView btnSave;
    @BindView(R.id.returnBtn)
    ImageView returnBtn;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.bigText)
    TextView bigText;
    private Paint paint;
    private Button btn_resume;
    private Button btn_save;
    private Canvas canvas;
    private Bitmap baseBitmap;
    /**
     * Stroke width applied to the paint before each segment; set to 8 in initView and again on
     * each finger lift.
     */
    float radio;
    private int type;
    private String studentId;
    private String declarant;
    private String declarantEn;
    /**
     * Set by any finger move and cleared after an accepted upload; the upload answer uses it to
     * tell a drawn signature from an empty canvas, so this check happens only after the file has
     * already been sent.
     */
    private boolean isUpdate = false;
    /**
     * startX and startY hold the last drawn point between events, so each move continues the
     * stroke from where the previous one ended.
     */
    private View.OnTouchListener touch = new View.OnTouchListener() {
        float startX;
        float startY;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                //手指按下屏幕
                case MotionEvent.ACTION_DOWN:
                    //初始化画布
                    if (baseBitmap == null) {
                        // The bitmap takes the view's size at the first touch, and later touches
                        // reuse it until resumeCanvas replaces it.
                        baseBitmap = Bitmap.createBitmap(iv.getWidth(),
                                iv.getHeight(), Bitmap.Config.ARGB_8888);
                        canvas = new Canvas(baseBitmap);
                        canvas.drawColor(Color.TRANSPARENT);
                    }
                    // Only the start point is recorded on down; nothing is drawn until a move
                    // arrives.
                    startX = event.getX();
                    startY = event.getY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    isUpdate = true;
                    bigText.setVisibility(View.GONE);
                    float newX = event.getX();
                    float newY = event.getY();
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                Thread.sleep(1000);//休息1s
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                    }).start();
                    //设置笔触宽度
                    paint.setStrokeWidth(radio);
                    //划线
                    canvas.drawLine(startX, startY, newX, newY, paint);
                    // Carrying the end point forward chains the segments: down at (10,10) and a
                    // move to (14,12) draws (10,10)-(14,12), and the next move starts from
                    // (14,12).
                    startX = event.getX();
                    startY = event.getY();
                    // Setting the bitmap on the view again makes the new segment appear.
                    iv.setImageBitmap(baseBitmap);
                    break;
                case MotionEvent.ACTION_UP:
                    radio = 8;
                    break;
                default:
                    break;
            }
            // Returning true consumes the down event, which is what makes the view deliver the
            // following move and up events to this listener.
            return true;

        }
    };


    @Override
    protected int getLayoutId() {
        return R.layout.activity_autograph;
    }

    @Override
    protected void initData() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        Intent intent = getIntent();
        // type defaults to 0 when the extra is absent, which selects returning the signatures as a
        // result instead of posting them; studentId is used only by upDate.
        type = intent.getIntExtra("type", 0);
        studentId = intent.getStringExtra("studentId");
    }

    @Override
    protected void initView() {
        radio = 8;
        iv = findViewById(R.id.iv);
        //初始化画笔
        paint = new Paint();
        //设置是否抗锯齿
        paint.setAntiAlias(true);
        //设置笔触宽度
        paint.setStrokeWidth(radio);
        //设置画笔颜色
        paint.setColor(Color.BLACK);
        iv.setOnTouchListener(touch);
    }

    /**
     * 保存Bitmap到应用私有缓存目录
     */
    protected void saveBitmap() {
        try {
            // A null bitmap means the view was never touched; any touch, even one without a move,
            // creates it, so an empty but touched canvas is only caught later through isUpdate in
            // the upload answer.
            if (baseBitmap != null) {
                // A timestamp name gives each save its own file in the cache directory.
                String s = System.currentTimeMillis() + ".png";
                File file = new File(getCacheDir(), s);
                FileOutputStream fos = new FileOutputStream(file);
                // Rotating by 0 degrees keeps the orientation; the returned bitmap is the one
                // compressed at full quality.
                Bitmap bitmap = rotateBitmap(baseBitmap, 0);
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                fos.close();
                // Called right after compress, once the stream is closed.
                upImg(file);
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_MEDIA_MOUNTED);
                intent.setData(Uri.fromFile(Environment.getExternalStorageDirectory()));
                sendBroadcast(intent);
            } else {
                ToastUtil.showMessage(AutographActivity.this, "不能提交空的签名");
            }
        } catch (Exception e) {
            // A failure before upImg means no upload is started; the error is only printed and no
            // message is shown.
            e.printStackTrace();
        }
    }

    /**
     * Counts uploads sent; an answer is taken as the Chinese signature until one is held in
     * declarant, and as the English one after.
     */
    int num = 0;

    private void upImg(File file) {
        // Increments before the server answers; a failed or rejected first upload leaves
        // declarant null, so the next save is still the Chinese signature.
        num++;
        HttpFactory.createOK().upload("https://file.app-host.example/file-server/upload", null, file, new NetWorkCallBack<PublicBean>() {
            @Override
            public void onSuccess(PublicBean bean) {
                if (bean.getCode() == Urls.SUCCESSOCDE) {
                    // The two type branches differ only in their last step: type 0 returns the
                    // pair to the caller, and any other type sends it to the server.
                    if (type == 0) {
                        if (declarant == null) {
                            // An accepted upload of an untouched canvas is discarded with the
                            // empty-signature toast, and its id is not stored.
                            if (isUpdate) {
                                isUpdate = false;
                                // Clearing the canvas and showing the hint again prepares the
                                // English round; the next accepted upload then takes the else
                                // branch because declarant is set.
                                resumeCanvas();
                                bigText.setVisibility(View.VISIBLE);
                                title.setText("英文签字板");
                                declarant = bean.getData();
                                ToastUtil.showMessage(AutographActivity.this, "请签写英文签名");
                            } else {
                                ToastUtil.showMessage(AutographActivity.this, "不能提交空的签名");
                            }
                        } else {
                            if (isUpdate) {
                                isUpdate = false;
                                declarantEn = bean.getData();
                                Intent intent = getIntent();
                                // Both ids are joined with a comma under nameImg, and the caller
                                // receives result code 200.
                                intent.putExtra("nameImg", declarant + "," + declarantEn);
                                setResult(200, intent);
                                finish();
                            } else {
                                ToastUtil.showMessage(AutographActivity.this, "不能提交空的签名");
                            }
                        }
                    } else {
                        if (declarant == null) {
                            if (isUpdate) {
                                isUpdate = false;
                                bigText.setVisibility(View.VISIBLE);
                                title.setText("英文签字板");
                                declarant = bean.getData();
                                ToastUtil.showMessage(AutographActivity.this, "请签写英文签名");
                                resumeCanvas();
                            } else {
                                ToastUtil.showMessage(AutographActivity.this, "不能提交空的签名");
                            }
                        } else {
                            if (isUpdate) {
                                isUpdate = false;
                                declarantEn = bean.getData();
                                upDate();
                            } else {
                                ToastUtil.showMessage(AutographActivity.this, "不能提交空的签名");
                            }
                        }
                    }

                } else {
                    // A rejected upload shows the server message and stores nothing, so the next
                    // save repeats the same round.
                    ToastUtil.showMessage(AutographActivity.this, bean.getMessage());
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {

            }

            @Override
            public void onFail(String msg) {

            }
        });
    }

    //更新
    public void upDate() {
        // Sends studentId with both signature ids; a put failure is only printed, and the request
        // still goes out with whatever was added.
        JSONObject jsonData = new JSONObject();
        try {
            jsonData.put("studentId", studentId);
            jsonData.put("declarant", declarant);
            jsonData.put("declarantEn", declarantEn);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.e("jsonData", jsonData.toString());
        HttpFactory.createOK().postJson2000("https://service.app-host.example/biz-server/student/update", jsonData, new NetWorkCallBack<PublicBean>() {
            @Override
            public void onSuccess(PublicBean bean) {
                // The activity closes only on the success code; other answers and network failures
                // show a message and keep the screen open.
                if (bean.getCode() == Urls.SUCCESSOCDE) {
                    finish();
                } else {
                    ToastUtil.showMessage(AutographActivity.this, bean.getMessage());
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                ToastUtil.showMessage(AutographActivity.this, errorMsg);

            }

            @Override
            public void onFail(String msg) {
                ToastUtil.showMessage(AutographActivity.this, msg);
            }
        });

    }

    //恢复画布
    protected void resumeCanvas() {
        // Does nothing before the first touch. Otherwise it replaces the bitmap with a new one at
        // the view's current size, filled white, which discards the strokes; the first canvas
        // starts transparent instead.
        if (baseBitmap != null) {
            baseBitmap = Bitmap.createBitmap(iv.getWidth(),
                    iv.getHeight(), Bitmap.Config.ARGB_8888);
            canvas = new Canvas(baseBitmap);
            canvas.drawColor(Color.WHITE);
            iv.setImageBitmap(baseBitmap);
        }
    }

    @OnClick({R.id.returnBtn, R.id.btn_resume, R.id.btn_save})
    public void onViewClicked(View view) {
        // Clicks arrive here from the binding class, and the handler tells the three buttons apart
        // by view id.
        switch (view.getId()) {
            case R.id.returnBtn:
                finish();
                break;
            case R.id.btn_resume:
                //恢复
                resumeCanvas();
                break;
            case R.id.btn_save:
                //保存
                saveBitmap();
                break;
        }
    }

    /**
     * 旋转图片
     *
     * @param origin 原图
     * @param alpha  旋转角度，可正可负
     * @return 旋转后的图片
     */
    public static Bitmap rotateBitmap(Bitmap origin, int alpha) {
        // A null source gives null.
        if (origin == null) {
            return null;
        }
        int width = origin.getWidth();
        int height = origin.getHeight();
        Matrix matrix = new Matrix();
        // The rotation applies to the whole bitmap with filtering on; for example, 90 degrees
        // turns a 400x200 bitmap into a 200x400 one.
        matrix.postRotate(alpha);
        // 围绕原地进行旋转
        return Bitmap.createBitmap(origin, 0, 0, width, height, matrix, true);
    }
}
