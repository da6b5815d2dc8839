/*
 * Shows a dialog built from the dialog_kcwpdn_pd layout and passes every click on its two buttons
 * to the listener given at construction. The layout is inflated in the constructor, so ReturnView
 * can hand out the view before the dialog is shown. The text field and buttons are looked up only
 * in onCreate.
 */
package andr.members2.dialog;

import andr.members.R;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

public class CustomDialog extends Dialog implements View.OnClickListener{

    private Context context;
    private View view;
    private EditText edt_text;
    private Button btn_quxiao;
    private Button btn_queren;
    private LeaveMyDialogListener listener;

    public CustomDialog(Context context, int themeResId,LeaveMyDialogListener listener) {
        super(context, themeResId);
        this.context=context;
        this.listener=listener;
        // Inflated with no parent; the same view becomes the content view in onCreate.
        view = LayoutInflater.from(context).inflate(
                R.layout.dialog_kcwpdn_pd, null);
    }

    public interface LeaveMyDialogListener {
        public void onClick(View view);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(view);
        edt_text= (EditText) findViewById(R.id.edt_text);
        btn_quxiao= (Button) findViewById(R.id.btn_quxiao);
        btn_queren= (Button) findViewById(R.id.btn_queren);

        btn_quxiao.setOnClickListener(this);
        btn_queren.setOnClickListener(this);
    }

    /**
     * Looks through the dialog window, so it finds the layout's views only once onCreate has set
     * the content view.
     */
    public View Findviewbyid(int id){
        return super.findViewById(id);
    }

    public View ReturnView(){
        return view;
    }

    @Override
    public void onClick(View v) {
        // The listener must not be null; it gets the clicked button and tells the two apart by id.
        listener.onClick(v);
    }
}
