/*
 * Input filter that accepts typed text only where it matches the reference string at the same
 * offset; for example, with content "abc", inserting the String "b" at offset 1 returns "b".
 */
package andr.members2.widget;

import android.text.InputFilter;
import android.text.Spanned;

public class FacsimileFilter implements InputFilter {
    private String content;

    public FacsimileFilter(String content) {
        this.content=content;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        if(dest.length()>=content.length()){//当当前填写值达到总量值之后就不过滤
            return dest.subSequence(dstart,dend);
        }else if(end+dstart<=content.length()&&content.substring(start+dstart,end+dstart).equals(source)){
            return dest.subSequence(dstart,dend)+source.toString();
        }
        return ""+dest.subSequence(dstart,dend);
    }
}
