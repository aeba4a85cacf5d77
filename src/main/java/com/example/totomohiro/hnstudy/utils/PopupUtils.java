/*
 * Builds two popups over the activity's content view. Each dims the activity window while it is
 * open and restores it on dismiss. backSign lists leave reasons as checkboxes in a grid, allows a
 * single choice and passes that choice to the SignInPersenter. agreement collects two signature
 * images and a date, then posts them to the server, and it closes only when the server returns the
 * success code. Each popup keeps its state in its own listener closures, and no state is shared
 * between calls.
 */
package com.example.totomohiro.hnstudy.utils;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.pickerview.TimePickerView;
import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.app.App;
import com.example.totomohiro.hnstudy.config.Urls;
import com.example.totomohiro.hnstudy.entity.LeaveExcuseBean;
import com.example.totomohiro.hnstudy.entity.PublicBean;
import com.example.totomohiro.hnstudy.net.HttpFactory;
import com.example.totomohiro.hnstudy.net.callback.NetWorkCallBack;
import com.example.totomohiro.hnstudy.ui.my.apply.autograph.AutographActivity;
import com.example.totomohiro.hnstudy.ui.my.signin.SignInPersenter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class PopupUtils {
    /**
     * listData is shared with the grid adapter and changed in place, so the select flags of the
     * caller's items stay changed after the popup closes.
     */
    public static void backSign(final Activity activity, List<LeaveExcuseBean.DataBean.ContentBean> listData, final SignInPersenter signInPersenter, final int courseId) {
        ViewGroup view = activity.findViewById(android.R.id.content);
        final View layout = view.getChildAt(0);
        View backSignView = View.inflate(activity, R.layout.popup_leave, null);
        final ViewHolder holder = new ViewHolder(backSignView);
        // The popup is 200 px narrower than the screen and only as tall as its content. The height
        // value computed next is not passed to it.
        int width = activity.getResources().getDisplayMetrics().widthPixels - 200;
        int height = activity.getResources().getDisplayMetrics().heightPixels / 3;
        final PopupWindow popWindow = new PopupWindow(backSignView, width, ViewGroup.LayoutParams.WRAP_CONTENT);
        popWindow.setFocusable(true);
        popWindow.setOutsideTouchable(false);
        //点击空白位置会消失
        popWindow.setBackgroundDrawable(new ColorDrawable(0x30000000));
        // The anchor is the first child of android.R.id.content, so the activity must have set its
        // content view before this call.
        popWindow.showAtLocation(layout, Gravity.CENTER, 0, 0);
        // The window is dimmed to 0.7 alpha after the popup is shown. The dismiss listener below
        // sets it back to 1.0, whatever closed the popup.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 0.7f;
        activity.getWindow().setAttributes(lp);
        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
                lp.alpha = 1.0f;
                activity.getWindow().setAttributes(lp);
            }
        });
        final MyAdapter mAdapter = new MyAdapter(listData);
        holder.gridLeave.setAdapter(mAdapter);
        holder.gridLeave.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A click flips the clicked item and then clears every other item. So after any
                // click, either one item is selected or none is (when the selected item is clicked
                // again).
                LeaveExcuseBean.DataBean.ContentBean contentBean = listData.get(position);
                if (!contentBean.isSelect()) {
                    contentBean.setSelect(true);
                } else {
                    contentBean.setSelect(false);
                }
                for (int i = 0; i < listData.size(); i++) {
                    if (i != position) {
                        listData.get(i).setSelect(false);
                    }
                }
                // The adapter reads the same list, so this redraws the checkboxes from the updated
                // flags.
                mAdapter.notifyDataSetChanged();
            }
        });
        holder.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popWindow.dismiss();
            }
        });
        holder.submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each selected item is passed to leave and then dismisses the popup. If nothing
                // is selected, no request is made and the popup stays open.
                for (int i = 0; i < listData.size(); i++) {
                    if (listData.get(i).isSelect()) {
                        try {
                            signInPersenter.leave(courseId, listData.get(i).getValue());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        popWindow.dismiss();
                    }
                }
            }
        });
    }

    /**
     * nameImg_ and nameEnImg_ are signature image paths, which may be empty. Both must be
     * non-empty, along with a chosen date, before submit will post.
     */
    public static void agreement(final Activity activity, final String studentId, final String nameImg_, final String nameEnImg_) {
        ViewGroup view = activity.findViewById(android.R.id.content);
        final View layout = view.getChildAt(0);
        View agreementView = View.inflate(activity, R.layout.popup_agreement_layout, null);
        // Unlike backSign, this popup fills the whole window.
        final PopupWindow popWindow = new PopupWindow(agreementView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popWindow.setFocusable(true);
        popWindow.setOutsideTouchable(false);
        //点击空白位置会消失
        popWindow.setBackgroundDrawable(new ColorDrawable(0x30000000));
        popWindow.showAtLocation(layout, Gravity.CENTER, 0, 0);
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 0.7f;
        activity.getWindow().setAttributes(lp);
        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
                lp.alpha = 1.0f;
                activity.getWindow().setAttributes(lp);
            }
        });
        final TextView nameEdit = agreementView.findViewById(R.id.nameEdit);
        final TextView nameEnEdit = agreementView.findViewById(R.id.nameEnEdit);
        final TextView dateEdit = agreementView.findViewById(R.id.dateEdit);
        Button submitBtn = agreementView.findViewById(R.id.submitBtn);
        final ImageView nameImg = agreementView.findViewById(R.id.nameImg);
        final ImageView nameEnImg = agreementView.findViewById(R.id.nameEnImg);
        Log.e("onActivityResult2", nameImg_);
        // A non-empty path shows that image in place of its tap-to-sign text field. When the path
        // is empty, the text field stays the visible target.
        if (!TextUtils.isEmpty(nameImg_)) {
            nameImg.setVisibility(View.VISIBLE);
            nameEdit.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(nameEnImg_)) {
            nameEnImg.setVisibility(View.VISIBLE);
            nameEnEdit.setVisibility(View.GONE);
        }
        ShowImageUtils.showImageView(activity, nameImg_, nameImg);
        ShowImageUtils.showImageView(activity, nameEnImg_, nameEnImg);
        // Tapping either name view closes this popup and starts AutographActivity for a result.
        // The nameEdit/nameImg pair uses request code 100 and the nameEnEdit/nameEnImg pair uses
        // 300, so the caller's result handling can tell the two signatures apart.
        nameEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popWindow.dismiss();
                IntentUtil.showIntentResult(activity, AutographActivity.class, null, null, 100);
            }
        });
        nameImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow.dismiss();
                IntentUtil.showIntentResult(activity, AutographActivity.class, null, null, 100);
            }
        });
        nameEnEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popWindow.dismiss();
                IntentUtil.showIntentResult(activity, AutographActivity.class, null, null, 300);
            }
        });
        nameEnImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow.dismiss();
                IntentUtil.showIntentResult(activity, AutographActivity.class, null, null, 300);
            }
        });
        dateEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SoftKeyBoardListener.hideSoftKeyboard(view);
                // The keyboard is hidden first so it does not cover the picker. The picker shows
                // only year, month and day, limited to the range from DateUtils, and writes the
                // chosen date as text into dateEdit.
                TimePickerView pvTime = new TimePickerView.Builder(activity, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        dateEdit.setText(DateUtils.dateToStr(date));
                    }
                }).setType(new boolean[]{true, true, true, false, false, false})
                        .setLabel("年", "月", "日", "", "", "")
                        .setRangDate(DateUtils.getStarTime(), DateUtils.getEndTime())//起始终止年月日设定
                        .isDialog(true)//是否显示为对话框样式
                        .build();
                Calendar calendar = Calendar.getInstance();
                // The picker opens on the current date.
                pvTime.setDate(calendar);
                pvTime.show();
            }
        });
        submitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String date = dateEdit.getText().toString().trim();
                // Both image paths come from the arguments, not from the views, so a signature
                // made after this popup opened is only sent once agreement is called again with
                // the new path.
                if (!TextUtils.isEmpty(nameImg_) && !TextUtils.isEmpty(nameEnImg_) && !TextUtils.isEmpty(date)) {
                    JSONObject params = new JSONObject();
                    try {
                        params.put("studentId", studentId);
                        params.put("declarant", nameImg_);
                        params.put("declarantEn", nameEnImg_);
                        params.put("statementDate", date);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    HttpFactory.createOK()
                            .postJson2000("https://service.studyapp.example/biz-server/student/update", params, new NetWorkCallBack<PublicBean>() {
                                @Override
                                public void onSuccess(PublicBean publicBean) {
                                    // The popup closes only when the server returns
                                    // Urls.SUCCESSOCDE. Any other code shows the server's message
                                    // and leaves the popup open for another try.
                                    if (publicBean.getCode() == Urls.SUCCESSOCDE) {
                                        popWindow.dismiss();
                                    } else {
                                        ToastUtil.showMessage(activity, publicBean.getMessage());
                                    }
                                }

                                // Error and failure results change nothing on screen, and the
                                // popup stays open.
                                @Override
                                public void onError(int code, String msg) {

                                }

                                @Override
                                public void onFail(String error) {

                                }
                            });
                } else {
                    ToastUtil.showMessage(activity, "请填写申明人和日期");
                }

            }
        });
    }


    //适配器
    static class MyAdapter extends BaseAdapter {
        /**
         * The constructor replaces this empty list with the caller's list, so the adapter and the
         * click handlers see the same items.
         */
        List<LeaveExcuseBean.DataBean.ContentBean> listData = new ArrayList<>();

        public MyAdapter(List<LeaveExcuseBean.DataBean.ContentBean> listData) {
            this.listData = listData;
        }

        @Override
        public int getCount() {
            return listData.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        /**
         * Each call inflates a new row without reusing convertView. The checkbox state and label
         * come straight from the item's select flag and value.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = LayoutInflater.from(App.mBaseActivity).inflate(R.layout.item_check, null);
            CheckBox checkBox = view.findViewById(R.id.checkbox);
            checkBox.setChecked(listData.get(position).isSelect());
            checkBox.setText(listData.get(position).getValue());
            return view;
        }
    }

    /**
     * Its fields are filled by PopupUtils$ViewHolder_ViewBinding through ButterKnife.bind, from
     * the popup_leave view passed to the constructor.
     */
    static
    class ViewHolder {
        @BindView(R.id.cancel)
        TextView cancel;
        @BindView(R.id.submit)
        TextView submit;
        @BindView(R.id.gridLeave)
        GridView gridLeave;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
