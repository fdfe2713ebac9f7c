package com.obmevik.slotmania.netty;

import com.b.a.ev;

class Slotmania$Result$1 implements ev {
   /**
    * Looks up by wire number; unassigned numbers such as 3 give null.
    */
   public Slotmania$Result findValueByNumber(int number) {
      return Slotmania$Result.valueOf(number);
   }
}
