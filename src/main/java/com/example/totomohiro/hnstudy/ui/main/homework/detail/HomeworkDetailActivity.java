/*
 * Shows one homework's questions and lets the student answer either by typing text for each
 * question or by attaching up to nine uploaded images, then submits or revises that answer through
 * the presenter. initView reads the intent extras and creates the presenter and both adapters.
 * initData then either loads a saved answer (answer state "1") or builds empty question rows from
 * the JSON array in the "detail" extra. The presenter is given this activity as its view, so its
 * results come back through the insert, update, get-answer and image-upload callbacks. listData
 * and listUrl back the question list and the image grid; they are changed in place and then the
 * matching adapter is notified.
 */
package com.example.totomohiro.hnstudy.ui.main.homework.detail;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.adapter.homework.GridViewAdapter;
import com.example.totomohiro.hnstudy.adapter.homework.TopicListAdapter;
import com.example.totomohiro.hnstudy.base.BaseActivity;
import com.example.totomohiro.hnstudy.entity.homework.AnswerBean;
import com.example.totomohiro.hnstudy.entity.homework.AnswerDetailBean;
import com.example.totomohiro.hnstudy.ui.main.homework.insert.InsertHomeworkInteractor;
import com.example.totomohiro.hnstudy.ui.main.homework.insert.InsertHomeworkPersenter;
import com.example.totomohiro.hnstudy.ui.main.homework.insert.InsertHomeworkView;
import com.example.totomohiro.hnstudy.utils.DateUtils;
import com.example.totomohiro.hnstudy.utils.Select_ImageUtils;
import com.example.totomohiro.hnstudy.utils.ToastUtil;
import com.example.totomohiro.hnstudy.view.ExpandGridView;
import com.example.totomohiro.hnstudy.view.ExpandRecyclerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.yuyh.library.imgsel.ISNav;
import com.yuyh.library.imgsel.common.ImageLoader;
import com.zhy.autolayout.AutoLinearLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class HomeworkDetailActivity extends BaseActivity implements InsertHomeworkView{

    @BindView(R.id.returnPublic)
    ImageView returnPublic;
    @BindView(R.id.titlePublic)
    TextView titlePublic;
    @BindView(R.id.insert0Btn)
    AutoLinearLayout insert0Btn;
    @BindView(R.id.insert1Btn)
    AutoLinearLayout insert1Btn;
    @BindView(R.id.gridLayouut)
    AutoLinearLayout gridLayouut;
    @BindView(R.id.submitBtn)
    Button submitBtn;
    @BindView(R.id.addImg)
    Button addImg;
    @BindView(R.id.updataBtn)
    Button updataBtn;
    @BindView(R.id.recycler)
    ExpandRecyclerView recycler;
    @BindView(R.id.gridView)
    ExpandGridView gridView;
    @BindView(R.id.selectInsertLayout)
    AutoLinearLayout selectInsertLayout;
    @BindView(R.id.evaluateLayout)
    AutoLinearLayout evaluateLayout;
    @BindView(R.id.scoreText)
    TextView scoreText;
    @BindView(R.id.evaluateText)
    TextView evaluateText;
    @BindView(R.id.homeworkTime)
    TextView homeworkTime;
    //题目
    private List<AnswerBean> listData = new ArrayList<>();
    /**
     * Built once in setAdapter over listData, so every later change to listData needs a
     * notifyDataSetChanged on this adapter.
     */
    private TopicListAdapter topicListAdapter;
    private GridViewAdapter gridViewAdapter;
    private String homeworkId;
    private String homeworkDetail;
    private InsertHomeworkPersenter insertHomeworkPersenter;

    /**
     * Built by submit and read later by the confirm button's listener, which may add answerId just
     * before sending.
     */
    private JSONObject jsonData = null;
    private String homeworkAnswerId;
    private ProgressDialog progressDialog;
    /**
     * When "1", an answer identified by homeworkAnswerId already exists: initData loads it and
     * confirming a submit updates it instead of inserting a new one.
     */
    private String answerState;
    /**
     * URLs of uploaded images shown in the grid; when non-empty, submit sends images and skips the
     * per-question text check.
     */
    private List<String> listUrl = new ArrayList<>();
    @Override
    protected int getLayoutId() {
        return R.layout.activity_homework_detail;
    }

    @Override
    protected void initData() {
        // Relies on initView having already set answerState, homeworkAnswerId and the presenter.
        if (answerState.equals("1")){
            submitBtn.setVisibility(View.GONE);
            updataBtn.setVisibility(View.VISIBLE);
            // The text-or-image chooser stays hidden until the update button is tapped.
            selectInsertLayout.setVisibility(View.GONE);
            try {
                insertHomeworkPersenter.getAnswer(homeworkAnswerId);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }else{
            // Only a detail string starting with "[" is parsed, and each element is cast to
            // String; for example ["Q1","Q2"] gives two rows with empty answers.
            if (!TextUtils.isEmpty(homeworkDetail) && homeworkDetail.substring(0,1).equals("[")){
                List<Object> list = new Gson().fromJson(homeworkDetail, new TypeToken<List<Object>>(){}.getType());
                for (int i=0;i<list.size();i++){
                    AnswerBean answerBean = new AnswerBean();
                    answerBean.setProblem((String) list.get(i));
                    listData.add(answerBean);
                }
                topicListAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    protected void initView() {
        // Registers Glide as the image selector library's loader, which has to happen before
        // addImg opens the picker.
        ISNav.getInstance().init(new ImageLoader() {
            @Override
            public void displayImage(Context context, String path, ImageView imageView) {
                Glide.with(context).load(path).into(imageView);
            }
        });
        recycler.setFocusable(false);
        insertHomeworkPersenter = new InsertHomeworkPersenter(new InsertHomeworkInteractor(),this);
        Intent intent = getIntent();
        homeworkId = intent.getStringExtra("id");
        homeworkDetail = intent.getStringExtra("detail");
        answerState = intent.getStringExtra("answerState");
        homeworkAnswerId = intent.getStringExtra("homeworkAnswerId");
        titlePublic.setText(intent.getStringExtra("name"));
        setAdapter();
        progressDialog = new ProgressDialog(this);
    }
    private void setAdapter(){
        topicListAdapter = new TopicListAdapter(this,listData);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recycler.setLayoutManager(linearLayoutManager);
        recycler.setAdapter(topicListAdapter);

        gridViewAdapter = new GridViewAdapter(this,listUrl);
        gridView.setAdapter(gridViewAdapter);
    }
    @OnClick({R.id.addImg, R.id.returnPublic, R.id.insert0Btn, R.id.insert1Btn,R.id.submitBtn,R.id.updataBtn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.addImg:
                // Lets the picker choose only the remaining slots: with 3 images attached, 9 - 3 =
                // 6. Request code 100 is matched in onActivityResult.
                Select_ImageUtils.showSelectPopup(this,9 - listUrl.size(),100);
                break;
            case R.id.returnPublic:
                finish();
                break;
            // Image mode: every row is marked type 0 and its typed answer is cleared, the
            // add-image button and the grid are shown.
            case R.id.insert0Btn:
                for (int i=0;i<listData.size();i++){
                    listData.get(i).setInsertType(0);
                }
                topicListAdapter.notifyDataSetChanged();
                selectInsertLayout.setVisibility(View.GONE);
                addImg.setVisibility(View.VISIBLE);
                submitBtn.setVisibility(View.VISIBLE);
                for (int i=0;i<listData.size();i++){
                    listData.get(i).setAnswer("");
                }
                gridLayouut.setVisibility(View.VISIBLE);
                break;
            // Text mode: every row is marked type 1 and the grid is hidden; listUrl is left
            // untouched here.
            case R.id.insert1Btn:
                for (int i=0;i<listData.size();i++){
                    listData.get(i).setInsertType(1);
                }
                topicListAdapter.notifyDataSetChanged();
                selectInsertLayout.setVisibility(View.GONE);
                submitBtn.setVisibility(View.VISIBLE);
                gridLayouut.setVisibility(View.GONE);
                break;
            case R.id.submitBtn:
                submit();
                break;
            // Drops the previously saved image URLs and reopens the mode chooser so the saved
            // answer can be redone; answerState stays "1", so the later submit takes the update
            // path.
            case R.id.updataBtn:
                listUrl.clear();
                updataBtn.setVisibility(View.GONE);
                selectInsertLayout.setVisibility(View.VISIBLE);
                break;
            default:

                break;

        }
    }
    private void submit(){
        // A fresh object on each submit, so fields from an earlier attempt are not carried over.
        jsonData = new JSONObject();
        try {
            jsonData.put("homeworkId",homeworkId);

            // Each URL is followed by "|": ["a.jpg","b.jpg"] gives "a.jpg|b.jpg|".
            // getAnswerSuccess splits on the same character, and Java's split drops the trailing
            // empty piece.
            StringBuffer url = new StringBuffer();
            for (int i=0;i<listUrl.size();i++){
                url.append(listUrl.get(i)+"|");
            }
            // Text answers are checked and sent only when no image is attached; the first empty
            // answer stops the submit with a toast naming its 1-based number, before any dialog is
            // shown.
            if (listUrl.size() == 0){
                JSONObject answerDetail = new JSONObject();
                for (int i=0;i<listData.size();i++){
                    AnswerBean answerBean = listData.get(i);
                    if (TextUtils.isEmpty(answerBean.getAnswer())){
                        ToastUtil.showMessage(this,"请填写第"+(i+1)+"题");
                        return;
                    }
                    // The question text is the key, so two identical questions collapse into one
                    // entry.
                    answerDetail.put(answerBean.getProblem(),answerBean.getAnswer());
                }
                jsonData.put("answerDetail",answerDetail);
            }
            // Always present; it holds an empty string in text mode.
            jsonData.put("answerUrl",url.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("确定要提交么?");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // The update path also needs the existing answer's id.
                if (answerState.equals("1")){
                    try {
                        jsonData.put("answerId",homeworkAnswerId);
                        Log.e("answerJsonData",jsonData.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    insertHomeworkPersenter.updataHomework(jsonData);
                }else{
                    Log.e("answerJsonData",jsonData.toString());
                    insertHomeworkPersenter.insertHomework(jsonData);
                }

                dialogInterface.dismiss();
            }
        });
        builder.show();
    }
    @Override
    public void insertSuccess(String msg) {
        ToastUtil.showMessage(this,msg);
        finish();
    }

    @Override
    public void insertError(String error) {
        ToastUtil.showMessage(this,error);
    }

    @Override
    public void updataSuccess(String msg) {
        ToastUtil.showMessage(this,msg);
    }

    @Override
    public void updataError(String error) {
        ToastUtil.showMessage(this,error);
    }

    /**
     * Rebuilds both lists from the stored answer. With no answerUrl the answer was text: rows come
     * from the stored question-to-answer JSON object, each marked type 1 and stamped with
     * data.getLmt(). With URLs, the images fill the grid and the rows come from the homework's
     * question array, without answers.
     */
    @Override
    public void getAnswerSuccess(AnswerDetailBean answerDetailBean) {
        listData.clear();
        listUrl.clear();
        AnswerDetailBean.DataBean data = answerDetailBean.getData();
        String answerUrl = data.getAnswerUrl();
        if (TextUtils.isEmpty(answerUrl)){
            String answerDetail = data.getAnswerDetail();
            if(!TextUtils.isEmpty(answerDetail)){
                Map<String,String> answerDetailMap = new Gson().fromJson(answerDetail, Map.class);
                Iterator<Map.Entry<String, String>> iterator = answerDetailMap.entrySet().iterator();
                while (iterator.hasNext()){
                    Map.Entry<String, String> next = iterator.next();
                    String problemKey = next.getKey();
                    String answerValue = next.getValue();
                    AnswerBean answerBean = new AnswerBean();
                    answerBean.setInsertType(1);
                    answerBean.setProblem(problemKey);
                    answerBean.setAnswer(answerValue);
                    answerBean.setCreateTime(data.getLmt());
                    listData.add(answerBean);
                }

            }
            topicListAdapter.notifyDataSetChanged();
        }else{
            homeworkTime.setText(DateUtils.getMillisecondDate2(data.getCreateTime()));
            String[] answerUrlArray = answerUrl.split("\\|");
            for (int i=0;i<answerUrlArray.length;i++){
                listUrl.add(answerUrlArray[i]);
                // A non-empty answerUrl always yields at least one element, so the grid is shown
                // whenever this branch runs.
                gridLayouut.setVisibility(View.VISIBLE);
            }
            gridViewAdapter.notifyDataSetChanged();
            //题目不为null，并且是json类型的
            if (!TextUtils.isEmpty(homeworkDetail) && homeworkDetail.substring(0,1).equals("[")){
                List<Object> list = new Gson().fromJson(homeworkDetail, new TypeToken<List<Object>>(){}.getType());
                for (int i=0;i<list.size();i++){
                    AnswerBean answerBean = new AnswerBean();
                    answerBean.setProblem((String) list.get(i));
                    listData.add(answerBean);
                }
                topicListAdapter.notifyDataSetChanged();
            }
        }
        // Any evaluation or score shows the evaluation block and hides the update button, so a
        // graded answer can no longer be revised.
        String evaluate = data.getEvaluate();
        String score = data.getScore();
        if (!TextUtils.isEmpty(evaluate)){
            evaluateLayout.setVisibility(View.VISIBLE);
            evaluateText.setText("评语 ："+evaluate);
            updataBtn.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(score)){
            evaluateLayout.setVisibility(View.VISIBLE);
            updataBtn.setVisibility(View.GONE);
            scoreText.setText("评分："+score);
        }
    }

    @Override
    public void getAnswerError(String error) {
        ToastUtil.showMessage(this,error);
    }

    @Override
    public void upImgSuccess(List<String> listUrl) {
        // The upload result is added to the images already attached.
        this.listUrl.addAll(listUrl);
        // Closes the progress dialog opened in onActivityResult before the upload.
        progressDialog.dismiss();
        gridViewAdapter.notifyDataSetChanged();
    }

    @Override
    public void upImgError(String error) {
        ToastUtil.showMessage(this,error);
        progressDialog.dismiss();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 100 matches the request code that addImg passes to the picker; the "result" extra holds
        // the selected file paths.
        if (requestCode == 100 && resultCode == RESULT_OK){
            if (data != null){
                ArrayList<String> result = data.getStringArrayListExtra("result");
                List<File> listPhoto = new ArrayList<>();
                for (int i=0;i<result.size();i++){
                    listPhoto.add(new File(result.get(i)));
                }
                progressDialog.setMessage(getString(R.string.upImg));
                progressDialog.show();
                // The result arrives in upImgSuccess or upImgError, and each of them dismisses the
                // dialog.
                insertHomeworkPersenter.upImage(listPhoto);
            }
        }
    }
}
