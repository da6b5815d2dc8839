/*
 * Connects a New_SPGLActivity to its layout by looking up twelve views by ID and storing them in
 * the activity's fields, and later clears those fields again. The fields form four groups
 * (default, name, price and count), each with a text view, an image view and the relative layout
 * holding them. unbind may run only once; a null target reference marks the bindings as cleared.
 */
package andr.members2.ui.activity;

import andr.members.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class New_SPGLActivity_ViewBinding implements Unbinder {
  private New_SPGLActivity target;

  @UiThread
  public New_SPGLActivity_ViewBinding(New_SPGLActivity target) {
    // Binding against the window's decor view lets the lookups reach any view in the activity's
    // content; setContentView must already have run, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public New_SPGLActivity_ViewBinding(New_SPGLActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an ID is absent or the view has another type, and the
    // quoted field name appears in that error message.
    target.tvDefault = Utils.findRequiredViewAsType(source, R.id.tv_default, "field 'tvDefault'", TextView.class);
    target.ivDefault = Utils.findRequiredViewAsType(source, R.id.iv_default, "field 'ivDefault'", ImageView.class);
    target.rlDefault = Utils.findRequiredViewAsType(source, R.id.rl_default, "field 'rlDefault'", RelativeLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivName = Utils.findRequiredViewAsType(source, R.id.iv_name, "field 'ivName'", ImageView.class);
    target.rlName = Utils.findRequiredViewAsType(source, R.id.rl_name, "field 'rlName'", RelativeLayout.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.ivPrice = Utils.findRequiredViewAsType(source, R.id.iv_price, "field 'ivPrice'", ImageView.class);
    target.rlPrice = Utils.findRequiredViewAsType(source, R.id.rl_price, "field 'rlPrice'", RelativeLayout.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.ivNum = Utils.findRequiredViewAsType(source, R.id.iv_num, "field 'ivNum'", ImageView.class);
    target.rlNum = Utils.findRequiredViewAsType(source, R.id.rl_num, "field 'rlNum'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    New_SPGLActivity target = this.target;
    // A second unbind fails fast here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDefault = null;
    target.ivDefault = null;
    target.rlDefault = null;
    target.tvName = null;
    target.ivName = null;
    target.rlName = null;
    target.tvPrice = null;
    target.ivPrice = null;
    target.rlPrice = null;
    target.tvNum = null;
    target.ivNum = null;
    target.rlNum = null;
  }
}
