/*
 * Inflates a top-bar layout and maps React props onto its back button, title, right-side text and
 * right-side image, each of which reports taps to JavaScript. Every tap goes through
 * sendTopChangeEvent as a topChange event whose clickedAction names the control, and the event is
 * only sent while the stored React context has an active bridge instance. The reactContext field
 * is shared by every bar this manager makes and holds the context of the most recently created
 * one.
 */
package unnamed;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.ViewGroupManager;
import com.facebook.react.uimanager.annotations.ReactProp;
import com.facebook.react.uimanager.events.RCTEventEmitter;
import com.syteno.stencil.R;

/**
 * NewTopBar的ViewManager
 */
public class NewTopBarViewManager extends ViewGroupManager{
    @Override
    protected View createViewInstance(ThemedReactContext reactContext) {
        return createLayout(reactContext);
    }

    @Override
    public String getName() {
        return "TYRCTNewTopBar";
    }

    private ReactContext reactContext;
    protected RelativeLayout createLayout(ThemedReactContext reactContext) {
        // Kept so that the prop setters and click handlers can convert dp values, look up
        // drawables by name and reach the JS event emitter.
        this.reactContext = reactContext;
        // With a null parent, the layout_ attributes on the XML root are not applied; React sets
        // the bar's size and position itself.
        return (RelativeLayout) LayoutInflater.from(reactContext).inflate(R.layout.tabs_toolbar, null);
    }

    @ReactProp(name = "isLeftBack")
    public void setIsLeftBack(RelativeLayout layout, boolean isLeftBack) {
        ViewGroup leftButton = (ViewGroup)layout.findViewById(R.id.left_button);
        View title = layout.findViewById(R.id.title);

        // With the back button shown, the title's left padding is DensityUtils.dpToPx of 5; with
        // it GONE, so taking no space, the padding is DensityUtils.dpToPx of 16.
        if (isLeftBack) {
            leftButton.setVisibility(View.VISIBLE);
            leftButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sendTopChangeEvent(v, "onBackPressed");
                }
            });
            title.setPadding(DensityUtils.dpToPx(reactContext, 5.0F), 0, 0, 0);
        }
        else {
            leftButton.setVisibility(View.GONE);
            title.setPadding(DensityUtils.dpToPx(reactContext, 16.0F), 0, 0, 0);
        }
    }

    @ReactProp(name = "centerText")
    public void setCenterText(RelativeLayout layout, String centerText) {
        TextView title = ((TextView)layout.findViewById(R.id.title));
        title.setText(centerText);
        // The listener is replaced on every centerText update, so one tap sends onTitlePressed
        // once.
        title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendTopChangeEvent(v, "onTitlePressed");
            }
        });
    }

    @ReactProp(name = "rightText")
    public void setRightText(RelativeLayout layout, String rightText) {
        TextView rightTextView = ((TextView)layout.findViewById(R.id.right_text));
        rightTextView.setText(rightText);
        // right_button also gets a listener in setRightImage; whichever of the two props was
        // applied last decides whether a tap sends onRightTextPressed or onRightImagePressed.
        layout.findViewById(R.id.right_text_button).setVisibility(View.VISIBLE);
        layout.findViewById(R.id.right_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendTopChangeEvent(v, "onRightTextPressed");//点击
            }
        });
    }

    @ReactProp(name = "rightImage")
    public void setRightImage(RelativeLayout layout, String rightImage) {
        // An empty or null name hides only the image; right_image_button and the right_button
        // listener keep whatever state they had.
        if (TextUtils.isEmpty(rightImage)) {
            layout.findViewById(R.id.right_image).setVisibility(View.GONE);
        }
        else if (reactContext != null && reactContext.hasActiveCatalystInstance()) {
            // getIdentifier returns 0 when the package has no drawable of that name.
            int drawableId = reactContext.getResources().getIdentifier(rightImage, "drawable", reactContext.getPackageName());

            ((ImageView)layout.findViewById(R.id.right_image)).setImageResource(drawableId);
            layout.findViewById(R.id.right_image).setVisibility(View.VISIBLE);
            layout.findViewById(R.id.right_image_button).setVisibility(View.VISIBLE);
            layout.findViewById(R.id.right_button).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sendTopChangeEvent(v, "onRightImagePressed");//点击
                }
            });
        }

    }

    private void sendTopChangeEvent(View layout, String action) {
        WritableMap event = Arguments.createMap();//存放给JS发送的数据
        event.putString("clickedAction",action);
        // Without an active bridge instance the event is dropped without error.
        if (reactContext != null && reactContext.hasActiveCatalystInstance()) {
            reactContext.getJSModule(RCTEventEmitter.class).receiveEvent(
                    layout.getId(),
                    "topChange",//此处确定事件名称，在JS中需要相对应的名称
                    event);
        }
    }

}
