/*
 * Serializes one of several value kinds as a leading type byte followed by that kind's fields. On
 * reading, it rebuilds the value from the byte and returns it from readResolve, so deserialization
 * yields the value rather than this wrapper. Each code must use the same layout in writeExternal
 * and readExternal.
 */
package o;

import java.io.Externalizable;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.io.StreamCorruptedException;

final class SerializationProxy implements Externalizable {
  private byte type;
  private Object payload;

  /**
   * Externalizable needs a public no-argument constructor to create the instance before
   * readExternal runs.
   */
  public SerializationProxy() {
  }

  SerializationProxy(byte type, Object payload) {
    this.type = type;
    this.payload = payload;
  }

  @Override public final void writeExternal(ObjectOutput output)
      throws IOException {
    byte type = this.type;
    Object payload = this.payload;

    // The type byte goes first because readExternal reads it to choose the matching reader.
    output.writeByte(type);
    switch (type) {
      case 1: {
        DateValue localDate = (LocalDateValue) payload;
        // Codes 1, 3, 5 and 7 share one layout: a 4-byte int year, then month and day as single
        // bytes, which is 6 bytes after the type. writeByte keeps the low 8 bits, and months and
        // days fit in that range.
        output.writeInt(localDate.get(DateField.YEAR));
        output.writeByte(localDate.get(DateField.MONTH_OF_YEAR));
        output.writeByte(localDate.get(DateField.DAY_OF_MONTH));
        break;
      }
      case 2:
        output.writeByte(((ByteValue) payload).getValue());
        break;
      case 3: {
        DateValue offsetDate = (OffsetDateValue) payload;
        output.writeInt(offsetDate.get(DateField.YEAR));
        output.writeByte(offsetDate.get(DateField.MONTH_OF_YEAR));
        output.writeByte(offsetDate.get(DateField.DAY_OF_MONTH));
        break;
      }
      case 4:
        PeriodValue period = (PeriodValue) payload;
        // Period and the other writeExternal-based kinds lay out their own fields.
        period.writeExternal(output);
        break;
      case 5: {
        DateValue zonedDate = (ZonedDateValue) payload;
        output.writeInt(zonedDate.get(DateField.YEAR));
        output.writeByte(zonedDate.get(DateField.MONTH_OF_YEAR));
        output.writeByte(zonedDate.get(DateField.DAY_OF_MONTH));
        break;
      }
      case 6:
        TimeValue time = (TimeValue) payload;
        time.writeExternal(output);
        break;
      case 7: {
        DateValue chronoDate = (ChronoDateValue) payload;
        output.writeInt(chronoDate.get(DateField.YEAR));
        output.writeByte(chronoDate.get(DateField.MONTH_OF_YEAR));
        output.writeByte(chronoDate.get(DateField.DAY_OF_MONTH));
        break;
      }
      case 8:
        ZoneValue zone = (ZoneValue) payload;
        zone.writeExternal(output);
        break;
      case 11: {
        ZoneIdValue zoneId = (ZoneIdValue) payload;
        // writeUTF writes a length-prefixed modified UTF-8 string and fails past 65535 encoded
        // bytes.
        output.writeUTF(zoneId.getId());
        break;
      }
      case 12: {
        PairValue pair = (PairValue) payload;
        // Members are written with writeObject, so each one is serialized through its own
        // mechanism.
        output.writeObject(pair.first);
        output.writeObject(pair.second);
        break;
      }
      case 13: {
        TripleValue triple = (TripleValue) payload;
        output.writeObject(triple.first);
        output.writeObject(triple.second);
        output.writeObject(triple.third);
        break;
      }
      default:
        // An unknown code fails after its type byte has already been written.
        throw new InvalidClassException("Unknown serialized type");
    }
  }

  @Override public final void readExternal(ObjectInput input)
      throws IOException, ClassNotFoundException {
    Object value;
    // The code is stored as it is read, so type and payload stay consistent.
    switch (this.type = input.readByte()) {
      case 1:
        value = LocalDateValue.read(input);
        break;
      case 2:
        value = ByteValue.read(input);
        break;
      case 3:
        value = OffsetDateValue.read(input);
        break;
      case 4:
        value = PeriodValue.readExternal(input);
        break;
      case 5:
        value = ZonedDateValue.read(input);
        break;
      case 6:
        value = TimeValue.readExternal(input);
        break;
      case 7:
        value = ChronoDateValue.read(input);
        break;
      case 8:
        value = ZoneValue.readExternal(input);
        break;
      case 11:
        value = ZoneIdValue.read(input);
        break;
      case 12:
        value = PairValue.read(input);
        break;
      case 13:
        value = TripleValue.read(input);
        break;
      default:
        // An unrecognized code means the stream does not match any layout the writer produces.
        throw new StreamCorruptedException("Unknown serialized type");
    }
    this.payload = value;
  }

  private Object readResolve() {
    // Serialization calls readResolve after readExternal and substitutes the payload for this
    // object.
    return this.payload;
  }
}
