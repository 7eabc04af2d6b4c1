/*
 * Opens the payment screen and relays its result to one caller-supplied callback. A caller sets
 * the callback with setIPayUtilCallback, then calls a pay overload. Each path first sends the user
 * to LoginActivity when XgAppUtils.needBindPhone() is true; otherwise it opens PayActivity with a
 * PayParamBean under "arg_params" and registers a listener on PayActivity. The callback is static,
 * so every PayUtils instance shares it. It is cleared after the first success or failure report,
 * so it must be set again before each payment.
 */
package com.lb.project.util;

import android.app.Activity;
import android.content.Intent;

import com.callenor.biz.UserBiz;
import com.data.PayParamBean;
import com.data.PriceTxtBean;
import com.lb.project.activity.LoginActivity;
import com.lb.project.activity.PayActivity;
import com.up.constant.AppConstant;

public class PayUtils {
    /**
     * Every pay path uses this to build intents. Only instances made with the Activity constructor
     * can start a payment; the no-argument constructor leaves it null.
     */
    private Activity mActivity;

    public PayUtils() {
    }

    public PayUtils(Activity activity) {
        this.mActivity = activity;
    }

    /**
     * Lets other code report a result directly; like the PayActivity listener, it notifies the
     * current callback at most once and then clears it.
     */
    public void onPaySuccess() {
        if (mCallback != null) {
            mCallback.onPaySuccess();
        }
        mCallback = null;
    }

    public void onPayFailure() {
        if (mCallback != null) {
            mCallback.onPayFailure();
        }
        mCallback = null;
    }

    private void payHuawei(PriceTxtBean priceTxtBean) {
        if (XgAppUtils.needBindPhone()) {
            Intent it = new Intent(mActivity, LoginActivity.class);
            mActivity.startActivity(it);
            return;
        }
        Intent it = new Intent(mActivity, PayActivity.class);
        PayParamBean payParamBean = new PayParamBean();
        payParamBean.setPriceTxtBean(priceTxtBean);
        // Unlike startPay, the type here is the fixed value 100 rather than WX_APP_PAY or
        // ALI_APP_PAY. The bean carries the whole PriceTxtBean, and no token is set on it.
        payParamBean.setPay_type(100);
        it.putExtra("arg_params", payParamBean);
        mActivity.startActivity(it);
        mActivity.overridePendingTransition(0, 0);
        // The listener reads the static mCallback when the result arrives, so it reports to
        // whichever callback is set then. Either result clears it.
        PayActivity.setOnPayListener(new IPayUtilCallback() {
            @Override
            public void onPaySuccess() {
                if (mCallback != null) {
                    mCallback.onPaySuccess();
                }
                mCallback = null;
            }

            @Override
            public void onPayFailure() {
                if (mCallback != null) {
                    mCallback.onPayFailure();
                }
                mCallback = null;
            }
        });
    }

    /**
     * type becomes the first PayParamBean argument and pay the second. pay == 1 selects
     * WX_APP_PAY; any other value, such as 2 or 0, selects ALI_APP_PAY.
     */
    public void pay(int type, int pay) {
        startPay(type, pay, pay == 1 ? AppConstant.WX_APP_PAY : AppConstant.ALI_APP_PAY, UserBiz.getInstance().getToken());
    }

    /**
     * getIs_hw() == 1 takes the fixed-type path. Any other value passes getLevel() as the type,
     * and payType picks the constant the same way as pay(int, int).
     */
    public void pay(PriceTxtBean priceTxtBean, int payType) {
        if (priceTxtBean.getIs_hw() == 1) {
            payHuawei(priceTxtBean);
        } else {
            startPay(priceTxtBean.getLevel(), payType, payType == 1 ? AppConstant.WX_APP_PAY : AppConstant.ALI_APP_PAY, UserBiz.getInstance().getToken());
        }
    }

    private void startPay(int type, int updown, int payType, String token) {
        // When binding is required, this returns before any listener is registered, so the pending
        // callback is neither called nor cleared.
        if (XgAppUtils.needBindPhone()) {
            Intent it = new Intent(mActivity, LoginActivity.class);
            mActivity.startActivity(it);
            return;
        }
        Intent it = new Intent(mActivity, PayActivity.class);
        it.putExtra("arg_params", new PayParamBean(type, updown, payType, token));
        mActivity.startActivity(it);
        mActivity.overridePendingTransition(0, 0);
        PayActivity.setOnPayListener(new IPayUtilCallback() {
            @Override
            public void onPaySuccess() {
                if (mCallback != null) {
                    mCallback.onPaySuccess();
                }
                mCallback = null;
            }

            @Override
            public void onPayFailure() {
                if (mCallback != null) {
                    mCallback.onPayFailure();
                }
                mCallback = null;
            }
        });
    }

    private static IPayUtilCallback mCallback;

    /**
     * Replaces any callback still waiting on an earlier payment; that earlier callback then never
     * hears a result.
     */
    public void setIPayUtilCallback(IPayUtilCallback callback) {
        PayUtils.mCallback = callback;
    }

    public interface IPayUtilCallback {
        void onPaySuccess();

        void onPayFailure();
    }
}
