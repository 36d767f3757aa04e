/*
 * Decodes typed binary values from a BitReader2. readValue dispatches on a type byte the caller
 * has already read, and it recurses into objects, ECMA arrays and strict arrays, whose elements
 * each carry their own type byte. Every read advances the shared reader position, so calls must
 * follow the byte order.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

public final class Amf0Decoder extends TraversalVisitor {
  public long bytesRead;
  public long[] timeStamps;
  public long[] ids;

  /**
   * The output is kept as the inherited entries field.
   */
  public Amf0Decoder(TrackOutput output) {
    super(output);
  }

  /**
   * Type 0 falls through to the number read at the end, and types not handled here return null.
   */
  public static Serializable readValue(int type, BitReader2 reader) {
    if (type != 0) {
      switch (type) {
        case 1:
          // Any byte other than 1 decodes as false.
          return reader.readUnsignedByte() == 1;
        case 2:
          return readString(reader);
        case 3:
          HashMap map = new HashMap<>();
          while (true) {
            // The key comes before its type byte, so the bytes 00 00 09 (an empty key, then type
            // 9) end the object.
            String key = readString(reader);
            int valueType = reader.readUnsignedByte();
            if (valueType == 9) {
              return map;
            }
            Serializable value = readValue(valueType, reader);
            // Null values are left out, which drops their key.
            if (value != null) {
              map.put(key, value);
            }
          }
        case 8:
          return readEcmaArray(reader);
        case 10:
          int count = reader.readValue();
          ArrayList list = new ArrayList<>(initialCapacity(count, reader));
          for (int index = 0; index < count; index++) {
            Serializable element = readValue(reader.readUnsignedByte(), reader);
            if (element != null) {
              list.add(element);
            }
          }
          return list;
        case 11:
          // The double of milliseconds is truncated to long, so 1.5E12 gives a Date 1500000000000
          // ms after the epoch.
          Date date = new Date((long) Double.longBitsToDouble(reader.readLong()));
          reader.skipBytes(2);
          return date;
        default:
          return null;
      }
    }
    // The eight bytes are reinterpreted as the IEEE bits of a double.
    return Double.longBitsToDouble(reader.readLong());
  }

  public static HashMap readEcmaArray(BitReader2 reader) {
    int count = reader.readValue();
    HashMap map = new HashMap<>(initialCapacity(count, reader));
    for (int index = 0; index < count; index++) {
      String key = readString(reader);
      Serializable value = readValue(reader.readUnsignedByte(), reader);
      if (value != null) {
        map.put(key, value);
      }
    }
    return map;
  }

  // Each element takes at least one byte, so the bytes left bound the useful capacity.
  private static int initialCapacity(int count, BitReader2 reader) {
    int remaining = reader.data.length - reader.position;
    // A count of 1000 with 12 bytes left gives 12, and a negative count gives 0.
    return Math.max(0, Math.min(count, remaining));
  }

  public static String readString(BitReader2 reader) {
    int size = reader.readUnsignedShort();
    int start = reader.position;
    // Sizes run from 0 to 65535, and the bytes become a String in the platform default charset.
    reader.skipBytes(size);
    return new String(reader.data, start, size);
  }

  // This decoder provides no traversal callbacks.
  @Override
  public void onStart(TraversalNode node) {
    throw new AbstractMethodError();
  }

  @Override
  public void onFinish() {
    throw new AbstractMethodError();
  }

  @Override
  public void reset() {
    throw new AbstractMethodError();
  }

  @Override
  public Function1 createHandler(TraversalNode context) {
    throw new AbstractMethodError();
  }

  @Override
  public void process(Job4 job) {
    throw new AbstractMethodError();
  }
}
