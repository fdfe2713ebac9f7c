package com.obmevik.slotmania.netty;

import com.google.protobuf.GeneratedMessage;

/**
 * Builder for Protocol: set the fields, then build(), which checks the required ones, or
 * buildPartial().
 */
public final class Slotmania$Protocol$Builder extends GeneratedMessage.Builder<Slotmania$Protocol$Builder> {
   /**
    * Presence bits, the same as the message's: msgClient 0x1, msgServer 0x2.
    */
   private int bitField0_;
   private Slotmania$MsgClient msgClient_ = Slotmania$MsgClient.getDefaultInstance();
   private Slotmania$MsgClient$Builder msgClientBuilder_;
   private Slotmania$MsgServer msgServer_ = Slotmania$MsgServer.getDefaultInstance();
   private Slotmania$MsgServer$Builder msgServerBuilder_;

   /**
    * The parent is a GeneratedMessage.BuilderParent, a protected type this class cannot name,
    * so it is not kept: a builder from getXBuilder() is read back by its owner instead of
    * notifying it.
    */
   Slotmania$Protocol$Builder(Object parent) {
   }

   static Slotmania$Protocol$Builder create() {
      return new Slotmania$Protocol$Builder(null);
   }

   protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
      return Slotmania.internal_static_com_obmevik_slotmania_netty_Protocol_fieldAccessorTable
            .ensureFieldAccessorsInitialized(Slotmania$Protocol.class, Slotmania$Protocol$Builder.class);
   }

   public Slotmania$Protocol$Builder clear() {
      super.clear();
      clearMsgClient();
      clearMsgServer();
      bitField0_ = 0;
      return this;
   }

   public Slotmania$Protocol$Builder clone() {
      return create().mergeFrom(buildPartial());
   }

   public Slotmania$Protocol getDefaultInstanceForType() {
      return Slotmania$Protocol.getDefaultInstance();
   }

   public Slotmania$Protocol build() {
      Slotmania$Protocol result = buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   public Slotmania$Protocol buildPartial() {
      Slotmania$Protocol result = new Slotmania$Protocol(this);
      result.bitField0_ = bitField0_;
      result.msgClient_ = getMsgClient();
      result.msgServer_ = getMsgServer();
      return result;
   }

   public Slotmania$Protocol$Builder mergeFrom(Slotmania$Protocol other) {
      if (other == Slotmania$Protocol.getDefaultInstance()) {
         return this;
      }
      if (other.hasMsgClient()) {
         mergeMsgClient(other.getMsgClient());
      }
      if (other.hasMsgServer()) {
         mergeMsgServer(other.getMsgServer());
      }
      mergeUnknownFields(other.getUnknownFields());
      return this;
   }

   public boolean hasMsgClient() {
      return (bitField0_ & 0x1) == 0x1;
   }

   public Slotmania$MsgClient getMsgClient() {
      return msgClientBuilder_ == null ? msgClient_ : msgClientBuilder_.buildPartial();
   }

   public Slotmania$Protocol$Builder setMsgClient(Slotmania$MsgClient value) {
      if (value == null) {
         throw new NullPointerException();
      }
      msgClient_ = value;
      msgClientBuilder_ = null;
      bitField0_ |= 0x1;
      return this;
   }

   public Slotmania$Protocol$Builder setMsgClient(Slotmania$MsgClient$Builder builderForValue) {
      return setMsgClient(builderForValue.build());
   }

   /**
    * Merges value into the field when it is already set; otherwise sets it.
    */
   public Slotmania$Protocol$Builder mergeMsgClient(Slotmania$MsgClient value) {
      if (hasMsgClient()) {
         value = Slotmania$MsgClient.newBuilder(getMsgClient()).mergeFrom(value).buildPartial();
      }
      return setMsgClient(value);
   }

   public Slotmania$Protocol$Builder clearMsgClient() {
      msgClient_ = Slotmania$MsgClient.getDefaultInstance();
      msgClientBuilder_ = null;
      bitField0_ &= ~0x1;
      return this;
   }

   /**
    * Marks the field as set and returns a builder for it, whose state getMsgClient() and build() read.
    */
   public Slotmania$MsgClient$Builder getMsgClientBuilder() {
      if (msgClientBuilder_ == null) {
         msgClientBuilder_ = msgClient_.toBuilder();
      }
      bitField0_ |= 0x1;
      return msgClientBuilder_;
   }

   public boolean hasMsgServer() {
      return (bitField0_ & 0x2) == 0x2;
   }

   public Slotmania$MsgServer getMsgServer() {
      return msgServerBuilder_ == null ? msgServer_ : msgServerBuilder_.buildPartial();
   }

   public Slotmania$Protocol$Builder setMsgServer(Slotmania$MsgServer value) {
      if (value == null) {
         throw new NullPointerException();
      }
      msgServer_ = value;
      msgServerBuilder_ = null;
      bitField0_ |= 0x2;
      return this;
   }

   public Slotmania$Protocol$Builder setMsgServer(Slotmania$MsgServer$Builder builderForValue) {
      return setMsgServer(builderForValue.build());
   }

   /**
    * Merges value into the field when it is already set; otherwise sets it.
    */
   public Slotmania$Protocol$Builder mergeMsgServer(Slotmania$MsgServer value) {
      if (hasMsgServer()) {
         value = Slotmania$MsgServer.newBuilder(getMsgServer()).mergeFrom(value).buildPartial();
      }
      return setMsgServer(value);
   }

   public Slotmania$Protocol$Builder clearMsgServer() {
      msgServer_ = Slotmania$MsgServer.getDefaultInstance();
      msgServerBuilder_ = null;
      bitField0_ &= ~0x2;
      return this;
   }

   /**
    * Marks the field as set and returns a builder for it, whose state getMsgServer() and build() read.
    */
   public Slotmania$MsgServer$Builder getMsgServerBuilder() {
      if (msgServerBuilder_ == null) {
         msgServerBuilder_ = msgServer_.toBuilder();
      }
      bitField0_ |= 0x2;
      return msgServerBuilder_;
   }
}
