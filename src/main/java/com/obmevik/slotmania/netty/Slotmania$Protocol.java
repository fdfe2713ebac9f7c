/*
 * Immutable envelope message that holds at most one client message and one server message, each
 * optional and tracked by a presence bit. Bytes come in through the static parseFrom and
 * parseDelimitedFrom overloads, which all delegate to PARSER. Output goes through writeTo, which
 * sizes the message first and then writes each present field, followed by any fields that were not
 * recognised. Validity and encoded size are computed once and cached, which holds up only because
 * the message never changes after construction. The shared default instance has both sub-messages
 * set to their empty defaults.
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

public final class Slotmania$Protocol extends GeneratedMessage implements Slotmania$ProtocolOrBuilder {
   /**
    * Presence bits: 1 means msgClient_ was set and 2 means msgServer_ was set. The has-methods,
    * writeTo and getSerializedSize all test these bits rather than checking the fields for null or
    * default values.
    */
   int bitField0_;
   public static final int MSGCLIENT_FIELD_NUMBER = 1;
   Slotmania$MsgClient msgClient_;
   public static final int MSGSERVER_FIELD_NUMBER = 2;
   Slotmania$MsgServer msgServer_;
   private final UnknownFieldSet unknownFields;
   /**
    * Cached result of isInitialized: -1 means not yet computed, 0 means false and 1 means true.
    */
   private byte memoizedIsInitialized;
   /**
    * Cached encoded size, which stays -1 until getSerializedSize first runs.
    */
   private int memoizedSerializedSize;
   private static final long serialVersionUID = 0L;
   public static Parser<Slotmania$Protocol> PARSER = new Slotmania$Protocol$1();
   /**
    * Shared empty message returned by both default-instance getters, built once in the static
    * block.
    */
   private static final Slotmania$Protocol defaultInstance;

   // Reads tagged fields until end of input; unknown fields are kept aside
   Slotmania$Protocol(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;
      // Both sub-messages start at their defaults, so the getters return a message rather than
      // null when a field is absent from the input.
      this.initFields();
      UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();

      try {
         boolean done = false;
         while(!done) {
            // Each tag packs the field number and the wire type as number*8+type; readTag returns
            // 0 at the end of input.
            int tag = input.readTag();
            Slotmania$MsgClient$Builder subBuilder;
            switch (tag) {
               case 0:
                  done = true;
                  break;
               // 10 is field 1 with wire type 2 (1*8+2), the length-delimited msgClient.
               case 10:
                  subBuilder = null;
                  // If msgClient already appeared earlier in the stream, the new occurrence is
                  // merged into the earlier one instead of replacing it, so fields set only in the
                  // first copy survive.
                  if ((this.bitField0_ & 1) == 1) {
                     subBuilder = this.msgClient_.toBuilder();
                  }

                  this.msgClient_ = input.readMessage(Slotmania$MsgClient.PARSER, extensionRegistry);
                  if (subBuilder != null) {
                     subBuilder.mergeFrom(this.msgClient_);
                     // buildPartial skips the required-field check; validity is tested later by
                     // isInitialized.
                     this.msgClient_ = subBuilder.buildPartial();
                  }

                  // The field is marked present whether it was new or merged.
                  this.bitField0_ |= 1;
                  break;
               // 18 is field 2 with wire type 2 (2*8+2), msgServer, handled the same way as field
               // 1.
               case 18:
                  Slotmania$MsgServer$Builder subBuilder1 = null;
                  if ((this.bitField0_ & 2) == 2) {
                     subBuilder1 = this.msgServer_.toBuilder();
                  }

                  this.msgServer_ = input.readMessage(Slotmania$MsgServer.PARSER, extensionRegistry);
                  if (subBuilder1 != null) {
                     subBuilder1.mergeFrom(this.msgServer_);
                     this.msgServer_ = subBuilder1.buildPartial();
                  }

                  this.bitField0_ |= 2;
                  break;
               default:
                  // Unrecognised tags are kept in unknownFieldsBuilder so they survive
                  // re-serialisation; a false return, such as for an end-group tag, ends the loop.
                  if (!this.parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                     done = true;
                  }
            }
         }
      } catch (InvalidProtocolBufferException e) {
         // The partly parsed message is attached so a caller can inspect what was read before the
         // failure.
         throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
         // I/O failures are rethrown as InvalidProtocolBufferException, the same type as parse failures.
         throw (new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this);
      } finally {
         // This runs on success and on failure, so the unfinished message attached to an exception
         // still has its unknown fields; unknownFields is final and must be assigned on every
         // path.
         this.unknownFields = unknownFieldsBuilder.build();
         this.makeExtensionsImmutable();
      }

   }

   /**
    * Takes its unknown fields from the builder, and both caches start unset.
    */
   Slotmania$Protocol(GeneratedMessage.Builder<?> builder) {
      super(builder);
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;
      this.unknownFields = builder.getUnknownFields();
   }

   /**
    * Used only for the default instance; it skips initFields, which the static block calls right
    * afterwards.
    */
   private Slotmania$Protocol(boolean noInit) {
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;
      this.unknownFields = UnknownFieldSet.getDefaultInstance();
   }

   public static Slotmania$Protocol getDefaultInstance() {
      return defaultInstance;
   }

   public Slotmania$Protocol getDefaultInstanceForType() {
      return defaultInstance;
   }

   public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
   }

   public static final Descriptors.Descriptor getDescriptor() {
      return Slotmania.internal_static_com_obmevik_slotmania_netty_Protocol_descriptor;
   }

   /**
    * Field accessors are set up on the first call, binding reflection to this class and its
    * Builder.
    */
   protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
      return Slotmania.internal_static_com_obmevik_slotmania_netty_Protocol_fieldAccessorTable.ensureFieldAccessorsInitialized(Slotmania$Protocol.class, Slotmania$Protocol$Builder.class);
   }

   public Parser<Slotmania$Protocol> getParserForType() {
      return PARSER;
   }

   /**
    * True only when bit 1 is set; for parsed and default instances, getMsgClient still returns an
    * empty message when this is false.
    */
   public boolean hasMsgClient() {
      return (this.bitField0_ & 1) == 1;
   }

   public Slotmania$MsgClient getMsgClient() {
      return this.msgClient_;
   }

   /**
    * The message itself serves as its own read-only view.
    */
   public Slotmania$MsgClientOrBuilder getMsgClientOrBuilder() {
      return this.msgClient_;
   }

   public boolean hasMsgServer() {
      return (this.bitField0_ & 2) == 2;
   }

   public Slotmania$MsgServer getMsgServer() {
      return this.msgServer_;
   }

   public Slotmania$MsgServerOrBuilder getMsgServerOrBuilder() {
      return this.msgServer_;
   }

   private void initFields() {
      this.msgClient_ = Slotmania$MsgClient.getDefaultInstance();
      this.msgServer_ = Slotmania$MsgServer.getDefaultInstance();
   }

   /**
    * A message is valid when every present sub-message is valid; absent sub-messages are not
    * checked. The answer is cached: for example, a first call that finds msgServer invalid stores
    * 0, and later calls return false without checking again.
    */
   public final boolean isInitialized() {
      byte isInitialized = this.memoizedIsInitialized;
      if (isInitialized != -1) {
         return isInitialized == 1;
      } else if (this.hasMsgClient() && !this.getMsgClient().isInitialized()) {
         this.memoizedIsInitialized = 0;
         return false;
      } else if (this.hasMsgServer() && !this.getMsgServer().isInitialized()) {
         this.memoizedIsInitialized = 0;
         return false;
      } else {
         this.memoizedIsInitialized = 1;
         return true;
      }
   }

   public void writeTo(CodedOutputStream output) throws IOException {
      // Computing the size first fills the size caches of the nested messages, which are read when
      // their length prefixes are written.
      this.getSerializedSize();
      // Fields are written in field-number order, then any unknown fields kept from parsing.
      if ((this.bitField0_ & 1) == 1) {
         output.writeMessage(1, this.msgClient_);
      }

      if ((this.bitField0_ & 2) == 2) {
         output.writeMessage(2, this.msgServer_);
      }

      this.getUnknownFields().writeTo(output);
   }

   /**
    * The size is the sum of each present field's encoded size (tag, length prefix and body) plus
    * the unknown fields. For example, a message with no fields set and no unknown fields gives 0,
    * and that 0 is cached.
    */
   public int getSerializedSize() {
      int size = this.memoizedSerializedSize;
      if (size != -1) {
         return size;
      } else {
         size = 0;
         if ((this.bitField0_ & 1) == 1) {
            size += CodedOutputStream.computeMessageSize(1, this.msgClient_);
         }

         if ((this.bitField0_ & 2) == 2) {
            size += CodedOutputStream.computeMessageSize(2, this.msgServer_);
         }

         size += this.getUnknownFields().getSerializedSize();
         this.memoizedSerializedSize = size;
         return size;
      }
   }

   public static Slotmania$Protocol parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   public static Slotmania$Protocol parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }

   public static Slotmania$Protocol parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   public static Slotmania$Protocol parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }

   public static Slotmania$Protocol parseFrom(InputStream input) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(input);
   }

   public static Slotmania$Protocol parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(input, extensionRegistry);
   }

   /**
    * A varint length prefix is read first, so several messages can follow one another in one
    * stream.
    */
   public static Slotmania$Protocol parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
      return PARSER.parseDelimitedFrom(input);
   }

   public static Slotmania$Protocol parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
   }

   public static Slotmania$Protocol parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(input);
   }

   public static Slotmania$Protocol parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(input, extensionRegistry);
   }

   public static Slotmania$Protocol$Builder newBuilder() {
      return Slotmania$Protocol$Builder.create();
   }

   public Slotmania$Protocol$Builder newBuilderForType() {
      return newBuilder();
   }

   public static Slotmania$Protocol$Builder newBuilder(Slotmania$Protocol prototype) {
      return newBuilder().mergeFrom(prototype);
   }

   /**
    * The builder starts as a copy of this message, and edits to it leave this instance unchanged.
    */
   public Slotmania$Protocol$Builder toBuilder() {
      return newBuilder(this);
   }

   /**
    * The builder is tied to a parent builder so it can report changes to it.
    */
   protected Slotmania$Protocol$Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
      return new Slotmania$Protocol$Builder(parent);
   }

   /**
    * Java serialisation goes through the superclass's replacement object instead of writing these
    * fields directly.
    */
   protected Object writeReplace() throws java.io.ObjectStreamException {
      return super.writeReplace();
   }

   static {
      // The no-init constructor leaves both sub-message fields null, so initFields must run before
      // the instance is used.
      defaultInstance = new Slotmania$Protocol(true);
      defaultInstance.initFields();
   }
}
