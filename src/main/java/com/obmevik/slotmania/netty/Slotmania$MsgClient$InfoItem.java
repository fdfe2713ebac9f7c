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
   * Protobuf type {@code com.obmevik.slotmania.netty.MsgClient.InfoItem}
   */
  public final class Slotmania$MsgClient$InfoItem extends
      dy
      implements Slotmania$MsgClient$InfoItemOrBuilder {
    // Use Slotmania$MsgClient$InfoItem.newBuilder() to construct.
    private Slotmania$MsgClient$InfoItem(ea builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Only the static block calls this. It bypasses the builder and takes gm.b() as its unknown
     * fields.
     */
    private Slotmania$MsgClient$InfoItem(boolean noInit) { this.unknownFields = gm.b(); }

    private static final Slotmania$MsgClient$InfoItem defaultInstance;
    public static Slotmania$MsgClient$InfoItem getDefaultInstance() {
      return defaultInstance;
    }

    @java.lang.Override
    public Slotmania$MsgClient$InfoItem getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final gm unknownFields;
    @java.lang.Override
    public final gm
        getUnknownFields() {
      return this.unknownFields;
    }
    private Slotmania$MsgClient$InfoItem(
        l input,
        du extensionRegistry)
        throws ew {
      // Defaults go in first, so absent fields keep them and their presence bits stay clear.
      initFields();
      go unknownFields =
          gm.a();
      try {
        boolean done = false;
        // Each tag is (field number << 3) | wire type. Reading stops at tag 0 or at an unknown
        // field that is not handled.
        while (!done) {
          int tag = input.a();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              // Unlisted tags go to parseUnknownField. A false return ends reading without an
              // error.
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Tag 10 is field 1 as length-delimited data: 1 << 3 | 2 = 10. A repeated code keeps
            // the later value.
            case 10: {
              bitField0_ |= 0x00000001;
              code_ = input.l();
              break;
            }
            // Tag 16 is field 2 as a varint: 2 << 3 | 0 = 16. count is held as an int.
            case 16: {
              bitField0_ |= 0x00000002;
              count_ = input.g();
              break;
            }
            // Tag 24 is field 3 as a varint: 3 << 3 | 0 = 24.
            case 24: {
              bitField0_ |= 0x00000004;
              toggle_ = input.g();
              break;
            }
          }
        }
      } catch (ew e) {
        throw e.a(this);
      } catch (IOException e) {
        // Other I/O failures become ew with the same message.
        throw new ew(
            e.getMessage()).a(this);
      } finally {
        // Runs on every exit, including failures, so unknownFields is always assigned.
        this.unknownFields = unknownFields.a();
        makeExtensionsImmutable();
      }
    }
    public static final cy
        getDescriptor() {
      return Slotmania.internal_static_com_obmevik_slotmania_netty_MsgClient_InfoItem_descriptor;
    }

    @java.lang.Override
    protected ei
        internalGetFieldAccessorTable() {
      return Slotmania.internal_static_com_obmevik_slotmania_netty_MsgClient_InfoItem_fieldAccessorTable
          .a(Slotmania$MsgClient$InfoItem.class, Slotmania$MsgClient$InfoItem$Builder.class);
    }

    public static fm PARSER = new Slotmania$MsgClient$InfoItem$1();

    @java.lang.Override
    public fm getParserForType() {
      return PARSER;
    }

    /**
     * Presence bits are 0x1 for code, 0x2 for count and 0x4 for toggle. A set bit, not a non-zero
     * value, decides writing and presence.
     */
    int bitField0_;
    // required string code = 1;
    public static final int CODE_FIELD_NUMBER = 1;
    /**
     * Holds a String or an h, depending on which getter ran last. Code reading it directly must
     * handle both.
     */
    Object code_;
    @java.lang.Override
    public boolean hasCode() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * Returns the code, caching the decoded string when the bytes are valid UTF-8.
     */
    @java.lang.Override
    public String getCode() {
      Object ref = code_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        h bs = 
            (h) ref;
        String s = bs.e();
        // Without this check passing, the bytes stay stored and each call decodes them again.
        if (bs.f()) {
          code_ = s;
        }
        return s;
      }
    }
    @java.lang.Override
    public h
        getCodeBytes() {
      Object ref = code_;
      if (ref instanceof String) {
        h b = 
            h.a((String) ref);
        // The bytes replace the String, so getCode decodes again afterwards.
        code_ = b;
        return b;
      } else {
        return (h) ref;
      }
    }

    // required count = 2;
    public static final int COUNT_FIELD_NUMBER = 2;
    int count_;
    @java.lang.Override
    public boolean hasCount() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    @java.lang.Override
    public int getCount() {
      return count_;
    }

    // required toggle = 3;
    public static final int TOGGLE_FIELD_NUMBER = 3;
    int toggle_;
    @java.lang.Override
    public boolean hasToggle() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    @java.lang.Override
    public int getToggle() {
      return toggle_;
    }

    /**
     * Getters return these values while the matching presence bit is clear.
     */
    private void initFields() {
      code_ = "";
      count_ = 0;
      toggle_ = 0;
    }
    /**
     * -1 means not yet computed, 0 means false and 1 means true. It is never reset in this class.
     */
    private byte memoizedIsInitialized = -1;
    @java.lang.Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      // code, count and toggle are all required. An explicitly set zero count or empty code still
      // counts as present.
      if (!hasCode()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasCount()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasToggle()) {
        memoizedIsInitialized = 0;
        return false;
      }
      memoizedIsInitialized = 1;
      return true;
    }

    @java.lang.Override
    public void writeTo(m output)
                        throws IOException {
      // Fills memoizedSerializedSize before writing. The returned value is discarded.
      getSerializedSize();
      // Fields are written in number order, only where the presence bit is set, followed by the
      // unknown fields.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.a(1, getCodeBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.a(2, count_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.a(3, toggle_);
      }
      getUnknownFields().writeTo(output);
    }

    /**
     * -1 means not computed yet. A stored size is reused as is.
     */
    private int memoizedSerializedSize = -1;
    @java.lang.Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += m
          .c(1, getCodeBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += m
          .e(2, count_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += m
          .e(3, toggle_);
      }
      // Unknown fields from parsing are written too, so they are included in the size.
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @java.lang.Override
    protected Object writeReplace() {
      return super.writeReplace();
    }

    public static Slotmania$MsgClient$InfoItem parseFrom(
        h data)
        throws ew {
      return (Slotmania$MsgClient$InfoItem) PARSER.parseFrom(data);
    }
    public static Slotmania$MsgClient$InfoItem parseFrom(
        h data,
        du extensionRegistry)
        throws ew {
      return (Slotmania$MsgClient$InfoItem) PARSER.parseFrom(data, extensionRegistry);
    }
    public static Slotmania$MsgClient$InfoItem parseFrom(byte[] data)
        throws ew {
      return (Slotmania$MsgClient$InfoItem) PARSER.parseFrom(data);
    }
    public static Slotmania$MsgClient$InfoItem parseFrom(
        byte[] data,
        du extensionRegistry)
        throws ew {
      return (Slotmania$MsgClient$InfoItem) PARSER.parseFrom(data, extensionRegistry);
    }
    public static Slotmania$MsgClient$InfoItem parseFrom(InputStream input)
        throws ew {
      return (Slotmania$MsgClient$InfoItem) PARSER.parseFrom(input);
    }
    public static Slotmania$MsgClient$InfoItem parseFrom(
        InputStream input,
        du extensionRegistry)
        throws ew {
      return (Slotmania$MsgClient$InfoItem) PARSER.parseFrom(input, extensionRegistry);
    }
    public static Slotmania$MsgClient$InfoItem parseDelimitedFrom(InputStream input)
        throws ew {
      return (Slotmania$MsgClient$InfoItem) PARSER.parseDelimitedFrom(input);
    }
    public static Slotmania$MsgClient$InfoItem parseDelimitedFrom(
        InputStream input,
        du extensionRegistry)
        throws ew {
      return (Slotmania$MsgClient$InfoItem) PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static Slotmania$MsgClient$InfoItem parseFrom(
        l input)
        throws ew {
      return (Slotmania$MsgClient$InfoItem) PARSER.parseFrom(input);
    }
    public static Slotmania$MsgClient$InfoItem parseFrom(
        l input,
        du extensionRegistry)
        throws ew {
      return (Slotmania$MsgClient$InfoItem) PARSER.parseFrom(input, extensionRegistry);
    }

    public static Slotmania$MsgClient$InfoItem$Builder newBuilder() { return Slotmania$MsgClient$InfoItem$Builder.create(); }
    @java.lang.Override
    public Slotmania$MsgClient$InfoItem$Builder newBuilderForType() { return newBuilder(); }
    public static Slotmania$MsgClient$InfoItem$Builder newBuilder(Slotmania$MsgClient$InfoItem prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    @java.lang.Override
    public Slotmania$MsgClient$InfoItem$Builder toBuilder() { return newBuilder(this); }

    @java.lang.Override
    protected Slotmania$MsgClient$InfoItem$Builder newBuilderForType(
        ec parent) {
      Slotmania$MsgClient$InfoItem$Builder builder = new Slotmania$MsgClient$InfoItem$Builder(parent);
      return builder;
    }

    static {
      // Built through the noInit constructor, so every presence bit stays clear. The default
      // instance fails isInitialized, although initFields gives it default values.
      defaultInstance = new Slotmania$MsgClient$InfoItem(true);
      defaultInstance.initFields();
    }
  }
