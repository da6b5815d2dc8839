/*
 * Parses the update description text with Android's pull parser into four public fields. Each
 * recognised tag is matched by name wherever it appears, and its text is trimmed. Success depends
 * on version_code alone.
 */
package andr.members1.utils;

import android.util.Xml;

import java.io.StringReader;

import org.xmlpull.v1.XmlPullParser;

/**
 * The version the server offers, read from its Supdate.xml:
 * {@code <update><version_code/><version_name/><description/><apk_name/></update>}.
 */
public class VersionBean {
    public int version_code;
    public String version_name;
    public String description;
    public String apk_name;

    /** Reads the file; false when it is not such a file. */
    public boolean parseXml(String xml) {
        try {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(new StringReader(xml));
            boolean found = false;
            // Walks every event to the end of the document; any tag whose name is not one of the
            // four is skipped.
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event != XmlPullParser.START_TAG) {
                    continue;
                }
                String name = parser.getName();
                if ("version_code".equals(name)) {
                    // A non-numeric version_code throws NumberFormatException, and the catch below
                    // turns that into false.
                    version_code = Integer.parseInt(parser.nextText().trim());
                    found = true;
                } else if ("version_name".equals(name)) {
                    // nextText throws if the element has child elements, which also ends in false.
                    version_name = parser.nextText().trim();
                } else if ("description".equals(name)) {
                    description = parser.nextText().trim();
                } else if ("apk_name".equals(name)) {
                    apk_name = parser.nextText().trim();
                }
            }
            // A file with version_code but no other tag still returns true; the missing fields
            // keep their earlier values, null on a new instance.
            return found;
        } catch (Exception e) {
            return false;
        }
    }
}
