package unnamed;

import android.content.Context;
import android.widget.TextView;

import com.tuya.smart.android.mvp.presenter.BasePresenter;
import com.syteno.stencil.view.shared.IShareUserInfoView;

public abstract class ShareUserInfoPresenter extends BasePresenter {
    protected Context context;
    protected long userId;

    public ShareUserInfoPresenter(Context context, IShareUserInfoView view) {
        this.context = context;
    }

    public abstract void getShareInfo();

    protected abstract void renameShareUser(TextView textView, String content);
}
