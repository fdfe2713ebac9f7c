package com.obmevik.slotmania.netty;

import com.b.a.cy;
import com.b.a.du;
import com.b.a.dy;
import com.b.a.ea;
import com.b.a.ec;
import com.b.a.ei;
import com.b.a.ew;
import com.b.a.fm;
import com.b.a.gm;
import com.b.a.go;
import com.b.a.h;
import com.b.a.l;
import com.b.a.m;

import java.io.IOException;
import java.io.InputStream;

/**
 * Message with string gmail and int64 today, yesterday and value. isInitialized requires all of
 * them except today.
 */
public final class Slotmania$MsgServer$TopRank extends dy implements Slotmania$MsgServer$TopRankOrBuilder {
   private static final long serialVersionUID = 0L;
   private final gm unknownFields;
   int bitField0_;
   public static final int GMAIL_FIELD_NUMBER = 1;
   /**
    * Holds either a String or an h. The getters convert it and store the other form on demand.
    */
   Object gmail_;
   public static final int TODAY_FIELD_NUMBER = 2;
   long today_;
   public static final int YESTERDAY_FIELD_NUMBER = 3;
   long yesterday_;
   public static final int VALUE_FIELD_NUMBER = 4;
   long value_;
   private byte memoizedIsInitialized;
   private int memoizedSerializedSize;
   public static fm PARSER = new Slotmania$MsgServer$TopRank$1();
   /**
    * Shared empty instance. The static block at the end of the class resets its fields, and that
    * block runs after this initializer.
    */
   private static final Slotmania$MsgServer$TopRank defaultInstance = new Slotmania$MsgServer$TopRank(true);

   private Slotmania$MsgServer$TopRank(l input, du extensionRegistry) throws ew {
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;
      // Fields are reset first, so any field absent from the input keeps its default.
      this.initFields();
      go unknownFieldsBuilder = gm.a();

      try {
         boolean done = false;

         while(!done) {
            int tag = input.a();
            // Tag is the field number << 3 plus the wire type. gmail is 1<<3|2 = 10
            // (length-delimited). today, yesterday and value are 2, 3 and 4 << 3 with type 0,
            // giving 16, 24 and 32. Tag 0 ends the loop.
            switch(tag) {
            case 0:
               done = true;
               break;
            case 10:
               this.bitField0_ |= 1;
               this.gmail_ = input.l();
               break;
            case 16:
               this.bitField0_ |= 2;
               this.today_ = input.f();
               break;
            case 24:
               this.bitField0_ |= 4;
               this.yesterday_ = input.f();
               break;
            case 32:
               this.bitField0_ |= 8;
               this.value_ = input.f();
               break;
            default:
               // Fields this type does not name go to the unknown-field set. A false return stops
               // the loop.
               if (!this.parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                  done = true;
               }
            }
         }
      } catch (ew e) {
         throw e.a(this);
      } catch (IOException e) {
         throw (new ew(e.getMessage())).a(this);
      } finally {
         // Runs on success and on failure alike, so the unknown fields read so far are always
         // stored.
         this.unknownFields = unknownFieldsBuilder.a();
         this.makeExtensionsImmutable();
      }

   }

   private Slotmania$MsgServer$TopRank(ea builder) {
      super(builder);
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;
      this.unknownFields = builder.getUnknownFields();
   }

   private Slotmania$MsgServer$TopRank(boolean noInit) {
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;
      this.unknownFields = gm.b();
   }

   public static Slotmania$MsgServer$TopRank getDefaultInstance() {
      return defaultInstance;
   }

   public Slotmania$MsgServer$TopRank getDefaultInstanceForType() {
      return defaultInstance;
   }

   public final gm getUnknownFields() {
      return this.unknownFields;
   }

   public static final cy getDescriptor() {
      return Slotmania.internal_static_com_obmevik_slotmania_netty_MsgServer_TopRank_descriptor;
   }

   protected ei internalGetFieldAccessorTable() {
      return Slotmania.internal_static_com_obmevik_slotmania_netty_MsgServer_TopRank_fieldAccessorTable.a(Slotmania$MsgServer$TopRank.class, Slotmania$MsgServer$TopRank$Builder.class);
   }

   public fm getParserForType() {
      return PARSER;
   }

   public boolean hasGmail() {
      return (this.bitField0_ & 1) == 1;
   }

   /**
    * A stored h is converted to text on each call. The text replaces the stored form only when
    * bytes.f() holds.
    */
   public String getGmail() {
      Object gmail = this.gmail_;
      if (gmail instanceof String) {
         return (String)gmail;
      } else {
         h bytes = (h)gmail;
         String text = bytes.e();
         if (bytes.f()) {
            this.gmail_ = text;
         }

         return text;
      }
   }

   /**
    * Converting a String stores the h, so the next getGmail converts it back. The stored form
    * follows whichever getter ran last.
    */
   public h getGmailBytes() {
      Object gmail = this.gmail_;
      if (gmail instanceof String) {
         h bytes = h.a((String)gmail);
         this.gmail_ = bytes;
         return bytes;
      } else {
         return (h)gmail;
      }
   }

   public boolean hasToday() {
      return (this.bitField0_ & 2) == 2;
   }

   public long getToday() {
      return this.today_;
   }

   public boolean hasYesterday() {
      return (this.bitField0_ & 4) == 4;
   }

   public long getYesterday() {
      return this.yesterday_;
   }

   public boolean hasValue() {
      return (this.bitField0_ & 8) == 8;
   }

   public long getValue() {
      return this.value_;
   }

   private void initFields() {
      // An unset gmail reads as the empty string. All numeric fields read as 0.
      this.gmail_ = "";
      this.today_ = 0L;
      this.yesterday_ = 0L;
      this.value_ = 0L;
   }

   /**
    * Requires gmail, yesterday and value. today is not checked, so a message without it still
    * counts as complete. The result is cached as -1, 0 or 1 and never recomputed.
    */
   public final boolean isInitialized() {
      byte isInitialized = this.memoizedIsInitialized;
      if (isInitialized != -1) {
         return isInitialized == 1;
      } else if (!this.hasGmail()) {
         this.memoizedIsInitialized = 0;
         return false;
      } else if (!this.hasYesterday()) {
         this.memoizedIsInitialized = 0;
         return false;
      } else if (!this.hasValue()) {
         this.memoizedIsInitialized = 0;
         return false;
      } else {
         this.memoizedIsInitialized = 1;
         return true;
      }
   }

   public void writeTo(m output) throws IOException {
      // Fills the size cache before writing. The returned value is not used.
      this.getSerializedSize();
      if ((this.bitField0_ & 1) == 1) {
         // Goes through getGmailBytes, which also switches the stored form to h.
         output.a(1, this.getGmailBytes());
      }

      if ((this.bitField0_ & 2) == 2) {
         output.b(2, this.today_);
      }

      if ((this.bitField0_ & 4) == 4) {
         output.b(3, this.yesterday_);
      }

      if ((this.bitField0_ & 8) == 8) {
         output.b(4, this.value_);
      }

      this.getUnknownFields().writeTo(output);
   }

   /**
    * -1 means not yet computed. The first result is kept, so fields must not change after it.
    */
   public int getSerializedSize() {
      int size = this.memoizedSerializedSize;
      if (size != -1) {
         return size;
      } else {
         size = 0;
         if ((this.bitField0_ & 1) == 1) {
            // The size is measured on the bytes form, which also becomes the stored form.
            size += m.c(1, this.getGmailBytes());
         }

         if ((this.bitField0_ & 2) == 2) {
            size += m.e(2, this.today_);
         }

         if ((this.bitField0_ & 4) == 4) {
            size += m.e(3, this.yesterday_);
         }

         if ((this.bitField0_ & 8) == 8) {
            size += m.e(4, this.value_);
         }

         size += this.getUnknownFields().getSerializedSize();
         this.memoizedSerializedSize = size;
         return size;
      }
   }

   protected Object writeReplace() {
      return super.writeReplace();
   }

   public static Slotmania$MsgServer$TopRank parseFrom(h data) throws ew {
      return (Slotmania$MsgServer$TopRank)PARSER.parseFrom(data);
   }

   public static Slotmania$MsgServer$TopRank parseFrom(h data, du extensionRegistry) throws ew {
      return (Slotmania$MsgServer$TopRank)PARSER.parseFrom(data, extensionRegistry);
   }

   public static Slotmania$MsgServer$TopRank parseFrom(byte[] data) throws ew {
      return (Slotmania$MsgServer$TopRank)PARSER.parseFrom(data);
   }

   public static Slotmania$MsgServer$TopRank parseFrom(byte[] data, du extensionRegistry) throws ew {
      return (Slotmania$MsgServer$TopRank)PARSER.parseFrom(data, extensionRegistry);
   }

   public static Slotmania$MsgServer$TopRank parseFrom(InputStream input) throws ew {
      return (Slotmania$MsgServer$TopRank)PARSER.parseFrom(input);
   }

   public static Slotmania$MsgServer$TopRank parseFrom(InputStream input, du extensionRegistry) throws ew {
      return (Slotmania$MsgServer$TopRank)PARSER.parseFrom(input, extensionRegistry);
   }

   public static Slotmania$MsgServer$TopRank parseDelimitedFrom(InputStream input) throws ew {
      return (Slotmania$MsgServer$TopRank)PARSER.parseDelimitedFrom(input);
   }

   public static Slotmania$MsgServer$TopRank parseDelimitedFrom(InputStream input, du extensionRegistry) throws ew {
      return (Slotmania$MsgServer$TopRank)PARSER.parseDelimitedFrom(input, extensionRegistry);
   }

   public static Slotmania$MsgServer$TopRank parseFrom(l input) throws ew {
      return (Slotmania$MsgServer$TopRank)PARSER.parseFrom(input);
   }

   public static Slotmania$MsgServer$TopRank parseFrom(l input, du extensionRegistry) throws ew {
      return (Slotmania$MsgServer$TopRank)PARSER.parseFrom(input, extensionRegistry);
   }

   public static Slotmania$MsgServer$TopRank$Builder newBuilder() {
      return Slotmania$MsgServer$TopRank$Builder.create();
   }

   public Slotmania$MsgServer$TopRank$Builder newBuilderForType() {
      return newBuilder();
   }

   public static Slotmania$MsgServer$TopRank$Builder newBuilder(Slotmania$MsgServer$TopRank prototype) {
      return newBuilder().mergeFrom(prototype);
   }

   public Slotmania$MsgServer$TopRank$Builder toBuilder() {
      return newBuilder(this);
   }

   protected Slotmania$MsgServer$TopRank$Builder newBuilderForType(ec parent) {
      Slotmania$MsgServer$TopRank$Builder builder = new Slotmania$MsgServer$TopRank$Builder(parent);
      return builder;
   }

   static {
      defaultInstance.initFields();
   }
}
