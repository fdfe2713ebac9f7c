/*
 * Result codes carried in messages, each holding a position in the schema's value list and a wire
 * number that can differ from that position. Decoding goes from number to constant through
 * valueOf(int) or the value map, and from descriptor to constant through the position. getNumber
 * supplies the wire number for encoding.
 */
package com.obmevik.slotmania.netty;

import com.google.protobuf.Descriptors.EnumDescriptor;
import com.google.protobuf.Descriptors.EnumValueDescriptor;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;

public enum Slotmania$Result implements ProtocolMessageEnum {
   FAIL(0, 0),
   SUCCESS(1, 1),
   VERSION(2, 2),
   /**
    * Number 3 is skipped, so BLOCK sits at position 3 but encodes as 4.
    */
   BLOCK(3, 4),
   JOIN_FAIL(4, 5);

   public static final int FAIL_VALUE = 0;
   public static final int SUCCESS_VALUE = 1;
   public static final int VERSION_VALUE = 2;
   public static final int BLOCK_VALUE = 4;
   public static final int JOIN_FAIL_VALUE = 5;
   private static Internal.EnumLiteMap<Slotmania$Result> internalValueMap = new Slotmania$Result$1();
   private static final Slotmania$Result[] VALUES = values();
   private final int index;
   private final int value;

   public final int getNumber() {
      return this.value;
   }

   /**
    * Returns null for any number without a constant, such as 3 or a negative number, so callers
    * must check for null.
    */
   public static Slotmania$Result valueOf(int value) {
      switch (value) {
         case 0:
            return FAIL;
         case 1:
            return SUCCESS;
         case 2:
            return VERSION;
         case 3:
         default:
            return null;
         case 4:
            return BLOCK;
         case 5:
            return JOIN_FAIL;
      }
   }

   public static Internal.EnumLiteMap<Slotmania$Result> internalGetValueMap() {
      return internalValueMap;
   }

   public final EnumValueDescriptor getValueDescriptor() {
      // Looked up by position, not by number, because the numbers have a gap.
      return getDescriptor().getValues().get(this.index);
   }

   public final EnumDescriptor getDescriptorForType() {
      return getDescriptor();
   }

   public static final EnumDescriptor getDescriptor() {
      // The second enum type declared in the Slotmania schema file.
      return Slotmania.getDescriptor().getEnumTypes().get(1);
   }

   public static Slotmania$Result valueOf(EnumValueDescriptor desc) {
      if (desc.getType() != getDescriptor()) {
         throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
      } else {
         // Descriptor positions follow the order of the constants, so the position indexes VALUES
         // directly.
         return VALUES[desc.getIndex()];
      }
   }

   private Slotmania$Result(int index, int value) {
      this.index = index;
      this.value = value;
   }
}
