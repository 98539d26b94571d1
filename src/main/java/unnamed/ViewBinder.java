/*
 * Base for classes that fill one View, given at construction, from data of type T in bind.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

public abstract class ViewBinder<T> {
    protected View view;

    public ViewBinder(View convertView) {
        view = convertView;
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public abstract void bind(T data);
}
