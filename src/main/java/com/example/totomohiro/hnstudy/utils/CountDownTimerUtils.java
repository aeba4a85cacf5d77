package com.example.totomohiro.hnstudy.utils;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

/**
 * Android CountDownTimer 实现验证码倒计时的例子
 */
public class CountDownTimerUtils extends CountDownTimer {

    /**
     * The view showing the countdown; it is disabled while the countdown runs.
     */
    private TextView mTextView;


    /**
     * @param textView          The TextView
     * @param millisInFuture    The number of millis in the future from the call
     *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
     *                          is called.
     * @param countDownInterval The interval along the way to receive
     *                          {@link #onTick(long)} callbacks.
     */
    public CountDownTimerUtils(TextView textView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        mTextView = textView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        mTextView.setClickable(false); //设置不可点击
        // Shows whole seconds left; integer division rounds down, so 59800 ms shows 59.
        mTextView.setText("重新获取" + millisUntilFinished / 1000); //设置倒计时时间

        //设置按钮为灰色，这时是不能点击的

        mTextView.setTextColor(0x66BBBBBB);

        SpannableString spannableString = new SpannableString(mTextView.getText().toString());  //获取按钮上的文字
        ForegroundColorSpan span = new ForegroundColorSpan(0x66BBBBBB);
        /**
         * public void setSpan(Object what, int start, int end, int flags) {
         * 主要是start跟end，start是起始位置,无论中英文，都算一个。
         * 从0开始计算起。end是结束位置，所以处理的文字，包含开始位置，但不包含结束位置。
         */
        spannableString.setSpan(span, 0, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        mTextView.setText(spannableString);

    }

    @Override
    public void onFinish() {
        // Restores the label and makes the view clickable again so a new code can be requested.
        mTextView.setText("重新获取验证码");
        mTextView.setClickable(true);//重新获得点击
        mTextView.setTextColor(Color.BLACK);  //还原文字颜色

    }
}
