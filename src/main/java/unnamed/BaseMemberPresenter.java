package unnamed;

import android.app.Activity;
import android.content.Context;

import com.tuya.smart.android.mvp.presenter.BasePresenter;
import com.syteno.stencil.view.shared.ISharedMemberAddView;

public abstract class BaseMemberPresenter extends BasePresenter {
    protected Context context;
    protected ISharedMemberAddView view;
    protected String countryCode;

    public BaseMemberPresenter(Activity activity, ISharedMemberAddView view) {
        this.context = activity;
        this.view = view;
    }

    protected native boolean isValidMobile(String mobile);

    public abstract void addMember();
}
