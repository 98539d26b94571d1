/*
 * Forwards each verification-code action to a LoginModel built with this presenter's handler and
 * passes every message that model posts back to the view as a what code and a Result. Results
 * arrive later through the handler, so the action methods return at once. onDestroy tears down the
 * base presenter and then the model.
 */
package unnamed;

import android.content.Context;
import android.os.Message;

import com.tuya.smart.android.mvp.bean.Result;
import com.tuya.smart.android.mvp.presenter.BasePresenter;
import com.syteno.stencil.view.login.IValidateCodeView;

/**
 * Presenter of the screens that send a verification code and use it: login by code, register,
 * password reset.
 */
public class ValidateCodePresenter extends BasePresenter {
    protected final IValidateCodeView mView;
    protected final LoginModel mModel;

    public ValidateCodePresenter(Context context, IValidateCodeView view) {
        super(context);
        mView = view;
        // mHandler comes from BasePresenter; handing it to the model makes the model's replies
        // arrive in handleMessage below.
        mModel = new LoginModel(context, mHandler);
    }

    public void sendValidateCode(String countryCode, String username, int type) {
        mModel.sendValidateCode(countryCode, username, type);
    }

    public void loginWithValidateCode(String countryCode, String username, String code) {
        mModel.loginWithValidateCode(countryCode, username, code);
    }

    public void register(String countryCode, String username, String code, String password) {
        mModel.register(countryCode, username, code, password);
    }

    public void resetPassword(String countryCode, String username, String code, String password) {
        mModel.resetPassword(countryCode, username, code, password);
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Every message is treated as a result: msg.obj must be a Result or null, or the cast
        // throws; returning true marks it handled.
        mView.modelResult(msg.what, (Result) msg.obj);
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mModel.onDestroy();
    }
}
