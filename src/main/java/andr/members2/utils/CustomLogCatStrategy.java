package andr.members2.utils;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;

import com.orhanobut.logger.LogStrategy;

/**
 * {@link LogStrategy} that prints through {@link Log}, prefixing the tag with a
 * random digit that differs from the previous one.
 */
public class CustomLogCatStrategy implements LogStrategy {

    private int last;

    @Override
    public void log(int priority, @Nullable String tag, @NonNull String message) {
        // The digit always differs from the previous call's, so two consecutive entries never
        // share a tag.
        Log.println(priority, randomKey() + tag, message);
    }

    private String randomKey() {
        int random = (int) (10 * Math.random());
        if (random == last) {
            // A repeated digit steps to the next one, wrapping 9 to 0. Because last starts at 0,
            // the first call never yields 0.
            random = (random + 1) % 10;
        }
        last = random;
        return String.valueOf(random);
    }
}
