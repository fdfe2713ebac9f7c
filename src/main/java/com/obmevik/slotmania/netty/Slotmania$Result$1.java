/*
 * Maps a wire number to a Result constant, giving null for unknown numbers.
 */
package com.obmevik.slotmania.netty;

import com.google.protobuf.Internal;

class Slotmania$Result$1 implements Internal.EnumLiteMap<Slotmania$Result> {
   public Slotmania$Result findValueByNumber(int number) {
      return Slotmania$Result.valueOf(number);
   }
}
