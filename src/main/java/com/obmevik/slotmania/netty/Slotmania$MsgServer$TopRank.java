/*
 * Holds an immutable protobuf message with a text field, gmail (field 1), and three int64 fields,
 * today, yesterday and value (fields 2 to 4), and converts it to and from the protobuf wire
 * format. The stream constructor sets each field and its presence bit as tags arrive, and keeps
 * unknown fields for writeTo to emit again. gmail is held as either a String or a ByteString and
 * switches form as its getters run, while isInitialized and getSerializedSize cache their first
 * results. The static parse helpers delegate to PARSER, and the shared default instance has every
 * field at its default and no presence bits set.
 */
package com.obmevik.slotmania.netty;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;

public final class Slotmania$MsgServer$TopRank extends GeneratedMessage implements Slotmania$MsgServer$TopRankOrBuilder {
   private static final long serialVersionUID = 0L;
   private final UnknownFieldSet unknownFields;
   /**
    * Presence bits are 1 for gmail, 2 for today, 4 for yesterday and 8 for value.
    */
   int bitField0_;
   public static final int GMAIL_FIELD_NUMBER = 1;
   /**
    * Holds either a String or a ByteString. The getters convert it and store the other form on demand.
    */
   Object gmail_;
   public static final int TODAY_FIELD_NUMBER = 2;
   long today_;
   public static final int YESTERDAY_FIELD_NUMBER = 3;
   long yesterday_;
   public static final int VALUE_FIELD_NUMBER = 4;
   long value_;
   /**
    * Both caches use -1 for not computed, and each constructor sets them explicitly. A constructor
    * that skipped this would leave 0, and then isInitialized would return false and
    * getSerializedSize would return 0 on every call.
    */
   private byte memoizedIsInitialized;
   private int memoizedSerializedSize;
   public static Parser<Slotmania$MsgServer$TopRank> PARSER = new Slotmania$MsgServer$TopRank$1();
   private static final Slotmania$MsgServer$TopRank defaultInstance = new Slotmania$MsgServer$TopRank(true);

   Slotmania$MsgServer$TopRank(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;
      // Sets the defaults first, so fields absent from the input keep empty text or 0.
      this.initFields();
      UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();

      try {
         boolean done = false;

         while(!done) {
            // readTag returns 0 at the end of input; a later duplicate of a field overwrites the
            // earlier value.
            int tag = input.readTag();
            switch(tag) {
            case 0:
               done = true;
               break;
            // Tag 10 is field 1 with the length-delimited wire type (1 << 3 | 2). The bytes are
            // stored without a UTF-8 check, and getGmail decodes them when they are first read.
            case 10:
               this.bitField0_ |= 1;
               this.gmail_ = input.readBytes();
               break;
            // Tags 16, 24 and 32 are fields 2, 3 and 4 with the varint wire type, each read as a
            // 64-bit value.
            case 16:
               this.bitField0_ |= 2;
               this.today_ = input.readInt64();
               break;
            case 24:
               this.bitField0_ |= 4;
               this.yesterday_ = input.readInt64();
               break;
            case 32:
               this.bitField0_ |= 8;
               this.value_ = input.readInt64();
               break;
            // Any other tag goes to the unknown-field set; a false return, as for an end-group
            // tag, stops the loop.
            default:
               if (!this.parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                  done = true;
               }
            }
         }
      } catch (InvalidProtocolBufferException e) {
         // Attaches the partly built message so the caller can see what was read before the error.
         throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
         throw (new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this);
      } finally {
         // Runs on every path, so the final unknownFields is assigned even when parsing throws.
         this.unknownFields = unknownFieldsBuilder.build();
         this.makeExtensionsImmutable();
      }

   }

   Slotmania$MsgServer$TopRank(GeneratedMessage.Builder<?> builder) {
      super(builder);
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;
      // Unknown fields carried by the builder are kept in the built message.
      this.unknownFields = builder.getUnknownFields();
   }

   /**
    * Used only to create the default instance; gmail_ stays null here until the static block runs
    * initFields.
    */
   private Slotmania$MsgServer$TopRank(boolean noInit) {
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;
      this.unknownFields = UnknownFieldSet.getDefaultInstance();
   }

   public static Slotmania$MsgServer$TopRank getDefaultInstance() {
      return defaultInstance;
   }

   public Slotmania$MsgServer$TopRank getDefaultInstanceForType() {
      return defaultInstance;
   }

   public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
   }

   public static final Descriptors.Descriptor getDescriptor() {
      return Slotmania.internal_static_com_obmevik_slotmania_netty_MsgServer_TopRank_descriptor;
   }

   protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
      return Slotmania.internal_static_com_obmevik_slotmania_netty_MsgServer_TopRank_fieldAccessorTable.ensureFieldAccessorsInitialized(Slotmania$MsgServer$TopRank.class, Slotmania$MsgServer$TopRank$Builder.class);
   }

   public Parser<Slotmania$MsgServer$TopRank> getParserForType() {
      return PARSER;
   }

   public boolean hasGmail() {
      return (this.bitField0_ & 1) == 1;
   }

   /**
    * A stored ByteString is converted to text on each call. The text replaces the stored form only when
    * bytes.isValidUtf8() holds.
    */
   public String getGmail() {
      Object gmail = this.gmail_;
      if (gmail instanceof String) {
         return (String)gmail;
      } else {
         ByteString bytes = (ByteString)gmail;
         String text = bytes.toStringUtf8();
         // When the bytes are not valid UTF-8 they are kept, so getGmailBytes and writeTo still
         // return the exact bytes that were read rather than a re-encoding of replacement
         // characters.
         if (bytes.isValidUtf8()) {
            this.gmail_ = text;
         }

         return text;
      }
   }

   /**
    * Converting a String stores the ByteString, so the next getGmail converts it back. The stored form
    * follows whichever getter ran last.
    */
   public ByteString getGmailBytes() {
      Object gmail = this.gmail_;
      if (gmail instanceof String) {
         // Caching the bytes means that computing the size and then writing encode the string only
         // once.
         ByteString bytes = ByteString.copyFromUtf8((String)gmail);
         this.gmail_ = bytes;
         return bytes;
      } else {
         return (ByteString)gmail;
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
      this.gmail_ = "";
      this.today_ = 0L;
      this.yesterday_ = 0L;
      this.value_ = 0L;
   }

   /**
    * Only gmail, yesterday and value are checked; today is not, so a message without today still
    * counts as initialized.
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

   public void writeTo(CodedOutputStream output) throws IOException {
      // Fills the size cache first; the writes below do not read it, but the call also switches a
      // String gmail to its ByteString form.
      this.getSerializedSize();
      if ((this.bitField0_ & 1) == 1) {
         // Goes through getGmailBytes, which also switches the stored form to ByteString.
         output.writeBytes(1, this.getGmailBytes());
      }

      if ((this.bitField0_ & 2) == 2) {
         output.writeInt64(2, this.today_);
      }

      if ((this.bitField0_ & 4) == 4) {
         output.writeInt64(3, this.yesterday_);
      }

      if ((this.bitField0_ & 8) == 8) {
         output.writeInt64(4, this.value_);
      }

      this.getUnknownFields().writeTo(output);
   }

   /**
    * Worked example: gmail "ab" takes 1 tag byte, 1 length byte and 2 data bytes, 4 in all, and a
    * today of 1 takes 2 bytes, giving 6 plus any unknown fields. The first call caches the total,
    * which stays correct only while the fields do not change.
    */
   public int getSerializedSize() {
      int size = this.memoizedSerializedSize;
      if (size != -1) {
         return size;
      } else {
         size = 0;
         if ((this.bitField0_ & 1) == 1) {
            size += CodedOutputStream.computeBytesSize(1, this.getGmailBytes());
         }

         if ((this.bitField0_ & 2) == 2) {
            size += CodedOutputStream.computeInt64Size(2, this.today_);
         }

         if ((this.bitField0_ & 4) == 4) {
            size += CodedOutputStream.computeInt64Size(3, this.yesterday_);
         }

         if ((this.bitField0_ & 8) == 8) {
            size += CodedOutputStream.computeInt64Size(4, this.value_);
         }

         size += this.getUnknownFields().getSerializedSize();
         this.memoizedSerializedSize = size;
         return size;
      }
   }

   /**
    * Java serialization goes through the superclass's replacement object.
    */
   protected Object writeReplace() throws java.io.ObjectStreamException {
      return super.writeReplace();
   }

   public static Slotmania$MsgServer$TopRank parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   public static Slotmania$MsgServer$TopRank parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }

   public static Slotmania$MsgServer$TopRank parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   public static Slotmania$MsgServer$TopRank parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }

   public static Slotmania$MsgServer$TopRank parseFrom(InputStream input) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(input);
   }

   public static Slotmania$MsgServer$TopRank parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(input, extensionRegistry);
   }

   /**
    * Expects a varint length prefix before the message bytes, so messages can be read in sequence
    * from one stream.
    */
   public static Slotmania$MsgServer$TopRank parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
      return PARSER.parseDelimitedFrom(input);
   }

   public static Slotmania$MsgServer$TopRank parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
   }

   public static Slotmania$MsgServer$TopRank parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(input);
   }

   public static Slotmania$MsgServer$TopRank parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(input, extensionRegistry);
   }

   public static Slotmania$MsgServer$TopRank$Builder newBuilder() {
      return Slotmania$MsgServer$TopRank$Builder.create();
   }

   public Slotmania$MsgServer$TopRank$Builder newBuilderForType() {
      return newBuilder();
   }

   public static Slotmania$MsgServer$TopRank$Builder newBuilder(Slotmania$MsgServer$TopRank prototype) {
      // Starts from an empty builder and merges the prototype into it, giving an editable copy.
      return newBuilder().mergeFrom(prototype);
   }

   public Slotmania$MsgServer$TopRank$Builder toBuilder() {
      return newBuilder(this);
   }

   protected Slotmania$MsgServer$TopRank$Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
      // Creates a builder tied to a parent builder, for editing this message inside an enclosing
      // one.
      return new Slotmania$MsgServer$TopRank$Builder(parent);
   }

   static {
      // Runs after PARSER and defaultInstance are assigned, since static initializers run in
      // textual order, and gives the default instance empty gmail text and zero numbers.
      defaultInstance.initFields();
   }
}
