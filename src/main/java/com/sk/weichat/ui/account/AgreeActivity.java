/*
 * Shows a policy text fetched from the server in a WebView. Callers open it through start with an
 * integer type. onCreate binds the custom title bar and the views, then reads the type and sends
 * the request, and the response callback picks which HTML to render. The WebView field is assigned
 * in initActionBar, so that call must come before initView sends the request.
 */
package com.sk.weichat.ui.account;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.sk.weichat.R;
import com.sk.weichat.bean.Agreement;
import com.sk.weichat.ui.base.ActionBackActivity;
import com.sk.weichat.ui.base.CoreManager;
import com.sk.weichat.util.Md5Util;
import com.sk.weichat.util.ToastUtil;
import com.xuan.xuanhttplibrary.okhttp.HttpUtils;
import com.xuan.xuanhttplibrary.okhttp.callback.BaseCallback;
import com.xuan.xuanhttplibrary.okhttp.result.ObjectResult;

import okhttp3.Call;

public class AgreeActivity extends ActionBackActivity {
    private WebView wvContent;
    private NestedScrollView nsAgree;

    /**
     * The type extra selects the text. Values 0 and 1 show the privacy text, and any other value
     * shows the agreement.
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, AgreeActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agree);
        initActionBar();
        initView();
    }

    private void initActionBar() {
        // The system action bar is hidden because the layout supplies its own title row with a
        // back icon.
        getSupportActionBar().hide();
        findViewById(R.id.iv_title_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((TextView) findViewById(R.id.tv_title_center)).setText("协议");
        wvContent = findViewById(R.id.wv_content);
        nsAgree = findViewById(R.id.ns_agree);
    }

    private void initView() {
        // A missing extra yields -1, which falls to the default branch and shows the agreement
        // text.
        int type = getIntent().getIntExtra("type", -1);
        setAgreement(type);
    }

    private void setAgreement(int type) {
        loadByNet(type);
    }

    //从服务器获取用户协议
    private void loadByNet(final int type) {
        // This is seconds since the epoch. It is sent as time, and its decimal string hashed with
        // MD5 is sent as secret, so a time of 1700000000 sends the MD5 of "1700000000".
        long time = System.currentTimeMillis() / 1000;
        HttpUtils.get().url(CoreManager.getInstance(this).getConfig().AGREE_TEXT)
                .params("time", String.valueOf(time))
                .params("secret", Md5Util.toMD5(time + ""))
                .build()
                .execute(new BaseCallback<Agreement>(Agreement.class) {


                    @Override
                    public void onResponse(ObjectResult<Agreement> result) {

                        // Only result code 1 renders anything, and any other code leaves the
                        // WebView empty with no message.
                        if (result.getResultCode() == 1) {
                            Agreement agreement = result.getData();
                            String html = null;
                            switch (type) {
                                case 0: {
                                    html = agreement.getPrivacy();
                                }
                                break;
                                case 1: {
                                    html = agreement.getPrivacy();
                                }
                                break;
                                default:
                                    html = agreement.getAgreement();
                                    break;
                            }
                            // With a null base URL, the HTML is loaded as inline data in UTF-8.
                            wvContent.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
                        }
                    }


                    @Override
                    public void onError(Call call, Exception e) {
                        // A request failure shows the exception message as a toast, and the page
                        // stays blank.
                        ToastUtil.showToast(AgreeActivity.this, e.getMessage());
                    }
                });

    }


}
