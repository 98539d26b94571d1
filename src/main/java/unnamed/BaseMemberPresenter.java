/*
 * Base for presenters that add a member to a share: it keeps the activity as context, the view to
 * report to and a country code a caller sets, and gives subclasses an account check that shows its
 * own toast when the check fails.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.util.Patterns;

import com.tuya.smart.android.mvp.presenter.BasePresenter;
import com.syteno.stencil.R;
import com.syteno.stencil.view.shared.ISharedMemberAddView;

public abstract class BaseMemberPresenter extends BasePresenter {
    protected Context context;
    protected ISharedMemberAddView view;
    protected String countryCode;

    public BaseMemberPresenter(Activity activity, ISharedMemberAddView view) {
        this.context = activity;
        this.view = view;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    /**
     * A phone number or an e-mail address; otherwise a toast says so.
     */
    protected boolean isValidMobile(String mobile) {
        if (Patterns.PHONE.matcher(mobile).matches() || Patterns.EMAIL_ADDRESS.matcher(mobile).matches()) {
            return true;
        }
        ToastUtil.showToast(context, R.string.share_invalid_account);
        return false;
    }

    public abstract void addMember();
}
