package andr.members2.bean.baobiao;

import java.io.Serializable;

/**
 * Profit part of the staff performance report. The screen only holds a reference to it.
 */
public class YGFXProfitBean implements Serializable {
}
