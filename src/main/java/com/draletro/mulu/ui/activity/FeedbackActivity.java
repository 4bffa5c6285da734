/*
 * Collects feedback text and sends it as the content parameter through IndexPresenter.getFaceBack.
 * On success the server's message is shown and the screen closes; on failure only the message is
 * shown, so the typed text stays for another try.
 */
package com.draletro.mulu.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.draletro.core.api.vo.ParamsMap;
import com.draletro.core.base.BaseActivity;
import com.draletro.mulu.R;
import com.draletro.mulu.mvp.contract.IndexContract;
import com.draletro.mulu.mvp.presenter.IndexPresenter;

/**
 * 意见反馈: sends the text of the user's feedback.
 */
public class FeedbackActivity extends BaseActivity<IndexPresenter> implements IndexContract.View {

    @BindView(R.id.iv_back)
    ImageButton ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.feedback_content)
    EditText feedbackContent;
    @BindView(R.id.feedback_confirm)
    TextView feedbackConfirm;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initView() {
        tvTitle.setText("意见反馈");
        // The presenter is created and attached here, ahead of any confirm click that uses it.
        mPresenter = new IndexPresenter(this);
        mPresenter.attachView(this);
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.iv_back, R.id.feedback_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.feedback_confirm:
                // A request is sent only when inputValidate accepts the content field; otherwise
                // nothing goes out.
                if (inputValidate(feedbackContent)) {
                    ParamsMap map = new ParamsMap();
                    // The edited text travels under the single key content.
                    map.add("content", getText(feedbackContent)).end();
                    mPresenter.getFaceBack(map);
                }
                break;
        }
    }

    @Override
    public void onFaceBackSuccess(String message) {
        showToast(message);
        // Closing only after success means failed sends keep the screen and its text.
        finish();
    }

    @Override
    public void onFail(String message) {
        // The screen stays open, so the user can correct the text and submit again.
        showToast(message);
    }
}
