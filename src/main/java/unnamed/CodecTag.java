/*
 * Holds a string with an integer kind, used as paired named constants for kinds 0 to 3, as a Dolby
 * Vision codec string (kind 4), as a separator for joining items, and as a matcher that compares a
 * text span with the stored value.
 */
package unnamed;

import android.text.TextUtils;

import java.io.IOException;
import java.util.Iterator;
import java.util.Objects;

public class CodecTag implements q60 {
  public final int typeId;
  public final String value;

  public static final CodecTag NONE = new CodecTag("NONE", 0);
  public static final CodecTag FULL = new CodecTag("FULL", 0);

  public static final CodecTag VERTICAL = new CodecTag("VERTICAL", 1);
  public static final CodecTag HORIZONTAL = new CodecTag("HORIZONTAL", 1);

  public static final CodecTag FLAT = new CodecTag("FLAT", 2);
  public static final CodecTag HALF_OPENED = new CodecTag("HALF_OPENED", 2);

  public static final CodecTag FOLD = new CodecTag("FOLD", 3);
  public static final CodecTag HINGE = new CodecTag("HINGE", 3);

  // Builds a Dolby Vision codec string from the profile and level bits, or null for an unknown profile.
  public static CodecTag fromDolbyVisionConfig(BitReader2 reader) {
    reader.N(2);
    int firstByte = reader.z();
    int profile = firstByte >> 1;
    // Level takes six bits: bit 5 comes from the first value's lowest bit and bits 0 to 4 from the
    // second value shifted right by three. For example, 16 and 48 give profile 8 and level 6.
    int level = ((firstByte & 1) << 5) | ((reader.z() >> 3) & 0x1f);
    String prefix;
    if (profile == 4 || profile == 5 || profile == 7 || profile == 8) {
      prefix = "dvhe";
    } else if (profile == 9) {
      prefix = "dvav";
    } else if (profile == 10) {
      prefix = "dav1";
    } else {
      return null;
    }
    // Both numbers get a leading zero below 10, so profile 8 with level 6 yields "dvhe.08.06",
    // while profile 10 yields "dav1.10" followed by the level.
    return new CodecTag(prefix + (profile < 10 ? ".0" : ".") + profile + (level < 10 ? ".0" : ".") + level, 4);
  }

  public CodecTag(String tag) {
    this.typeId = 6;
    this.value = (String) Objects.requireNonNull(tag);
  }

  public static CharSequence toCharSequence(Object obj) {
    Objects.requireNonNull(obj);
    return obj instanceof CharSequence ? (CharSequence) obj : obj.toString();
  }

  @Override
  public Object a() {
    return this;
  }

  public void appendJoined(StringBuilder sb, Iterator it) {
    try {
      if (it.hasNext()) {
        ((Appendable) sb).append(toCharSequence(it.next()));
        // The value goes only between items, so a single item gets no separator and an empty
        // iterator leaves the builder unchanged.
        while (it.hasNext()) {
          ((Appendable) sb).append((CharSequence) value);
          ((Appendable) sb).append(toCharSequence(it.next()));
        }
      }
    } catch (IOException e) {
      // StringBuilder's append declares no IOException, so this branch only satisfies the
      // Appendable signature.
      throw new AssertionError(e);
    }
  }

  @Override
  public boolean j(CharSequence charSequence, int index, int endIndex, CodepointTable codepointTable) {
    // Returns true on mismatch. On match it keeps the low two bits of hint and sets bit 4.
    if (!TextUtils.equals(charSequence.subSequence(index, endIndex), value)) {
      return true;
    }
    // Worked case: a hint of 11 (binary 1011) becomes 7, since 11 & 3 is 3 and 3 | 4 is 7.
    codepointTable.hint = (codepointTable.hint & 3) | 4;
    return false;
  }

  @Override
  public String toString() {
    switch (typeId) {
      case 0:
      case 1:
      case 2:
      case 3:
        return value;
      case 7:
        return "<" + value + ">";
      default:
        return super.toString();
    }
  }

  public CodecTag(String value, int typeId) {
    this.typeId = typeId;
    this.value = value;
  }
}
