/*
 * Holds one client message in Protocol Buffers form: a required id, command and user info,
 * repeated skill, item and theme entries, optional purchase and consume sub-messages, and three
 * optional numbers. The parsing constructor reads tagged fields from a CodedInputStream and sets a
 * presence bit in bitField0_ for each singular field it receives. writeTo and getSerializedSize
 * walk the fields in the same ascending field-number order and test the same bits. isInitialized
 * checks the required parts and nested messages before the message counts as complete. Changes go
 * through the builders from newBuilder or toBuilder, since every field is set only while
 * constructing.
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
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Slotmania$MsgClient extends GeneratedMessage
	implements Slotmania$MsgClientOrBuilder
{
	/**
	 * Used when a builder builds a message; the builder's unknown fields are kept so they are
	 * written back out unchanged by writeTo.
	 */
	Slotmania$MsgClient(GeneratedMessage.Builder<?> builder)
	{
		super(builder);
		
		unknownFields = builder.getUnknownFields();
	}

	/**
	 * Only the static block calls this, to make the default instance; its fields stay unset until
	 * that block calls initFields.
	 */
	private Slotmania$MsgClient(boolean noInit)
	{
		unknownFields = UnknownFieldSet.getDefaultInstance();
	}

	private static final Slotmania$MsgClient defaultInstance;

	public static Slotmania$MsgClient getDefaultInstance()
	{
		return defaultInstance;
	}

	public Slotmania$MsgClient getDefaultInstanceForType()
	{
		return defaultInstance;
	}

	private final UnknownFieldSet unknownFields;

	@Override
	public final UnknownFieldSet getUnknownFields()
	{
		return unknownFields;
	}

	public static final Descriptors.Descriptor getDescriptor()
	{
		return Slotmania.internal_static_com_obmevik_slotmania_netty_MsgClient_descriptor;
	}

	@Override
	protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
	{
		return Slotmania.internal_static_com_obmevik_slotmania_netty_MsgClient_fieldAccessorTable
			.ensureFieldAccessorsInitialized(Slotmania$MsgClient.class,
				Slotmania$MsgClient$Builder.class);
	}

	/**
	 * Every static parseFrom and parseDelimitedFrom overload delegates to this parser.
	 */
	public static Parser<Slotmania$MsgClient> PARSER = new Slotmania$MsgClient$1();

	@Override
	public Parser<Slotmania$MsgClient> getParserForType()
	{
		return PARSER;
	}

	public static final int ID_FIELD_NUMBER = 1;

	/**
	 * Presence bits for singular fields: 0x01 id, 0x02 command, 0x04 info, 0x08 purchase, 0x10
	 * consume, 0x20 giftSeq, 0x40 earnGoldIndex, 0x80 earnGoldState; repeated fields have no bit
	 * here.
	 */
	int bitField0_;

	long id_;

	public boolean hasId()
	{
		return ((bitField0_ & (0x00000001)) == (0x00000001));
	}

	public long getId()
	{
		return id_;
	}

	public static final int COMMAND_FIELD_NUMBER = 2;

	/**
	 * Holds LOGIN when absent, so callers must check hasCommand to tell a sent LOGIN from no
	 * command.
	 */
	Slotmania.Command command_;

	public boolean hasCommand()
	{
		return ((bitField0_ & (0x00000002)) == (0x00000002));
	}

	public Slotmania.Command getCommand()
	{
		return command_;
	}

	public static final int INFO_FIELD_NUMBER = 3;

	Slotmania$MsgClient$InfoUser info_;

	public boolean hasInfo()
	{
		return ((bitField0_ & (0x00000004)) == (0x00000004));
	}

	public Slotmania$MsgClient$InfoUser getInfo()
	{
		return info_;
	}

	/**
	 * Returns the same object as getInfo; the OrBuilder type only widens what callers may receive.
	 */
	public Slotmania$MsgClient$InfoUserOrBuilder getInfoOrBuilder()
	{
		return info_;
	}

	public static final int SKILL_FIELD_NUMBER = 4;

	/**
	 * A shared empty list unless parsing found at least one entry, in which case it is an
	 * unmodifiable wrapped list.
	 */
	List<Slotmania$MsgClient$InfoSkill> skill_;

	public List<Slotmania$MsgClient$InfoSkill> getSkillList()
	{
		return skill_;
	}

	public List<? extends Slotmania$MsgClient$InfoSkillOrBuilder> getSkillOrBuilderList()
	{
		return skill_;
	}

	public int getSkillCount()
	{
		return skill_.size();
	}

	public Slotmania$MsgClient$InfoSkill getSkill(int index)
	{
		return skill_.get(index);
	}

	public Slotmania$MsgClient$InfoSkillOrBuilder getSkillOrBuilder(int index)
	{
		return skill_.get(index);
	}

	public static final int ITEM_FIELD_NUMBER = 5;

	List<Slotmania$MsgClient$InfoItem> item_;

	public List<Slotmania$MsgClient$InfoItem> getItemList()
	{
		return item_;
	}

	public List<? extends Slotmania$MsgClient$InfoItemOrBuilder> getItemOrBuilderList()
	{
		return item_;
	}

	public int getItemCount()
	{
		return item_.size();
	}

	public Slotmania$MsgClient$InfoItem getItem(int index)
	{
		return item_.get(index);
	}

	public Slotmania$MsgClient$InfoItemOrBuilder getItemOrBuilder(int index)
	{
		return item_.get(index);
	}

	public static final int PURCHASE_FIELD_NUMBER = 6;

	Slotmania$MsgClient$InfoPurchase purchase_;

	public boolean hasPurchase()
	{
		return ((bitField0_ & (0x00000008)) == (0x00000008));
	}

	public Slotmania$MsgClient$InfoPurchase getPurchase()
	{
		return purchase_;
	}

	public Slotmania$MsgClient$InfoPurchaseOrBuilder getPurchaseOrBuilder()
	{
		return purchase_;
	}

	public static final int THEME_FIELD_NUMBER = 7;

	/**
	 * Gets elements from both the unpacked form (tag 56) and the packed form (tag 58) while
	 * parsing.
	 */
	List<Long> theme_;

	public List<Long> getThemeList()
	{
		return theme_;
	}

	public int getThemeCount()
	{
		return theme_.size();
	}

	public long getTheme(int index)
	{
		return theme_.get(index);
	}

	public static final int CONSUME_FIELD_NUMBER = 8;

	Slotmania$MsgClient$InfoConsume consume_;

	public boolean hasConsume()
	{
		return ((bitField0_ & (0x00000010)) == (0x00000010));
	}

	public Slotmania$MsgClient$InfoConsume getConsume()
	{
		return consume_;
	}

	public Slotmania$MsgClient$InfoConsumeOrBuilder getConsumeOrBuilder()
	{
		return consume_;
	}

	public static final int GIFTSEQ_FIELD_NUMBER = 9;

	long giftSeq_;

	public boolean hasGiftSeq()
	{
		return ((bitField0_ & (0x00000020)) == (0x00000020));
	}

	public long getGiftSeq()
	{
		return giftSeq_;
	}

	public static final int EARN_GOLD_INDEX_FIELD_NUMBER = 10;

	int earnGoldIndex_;

	public boolean hasEarnGoldIndex()
	{
		return ((bitField0_ & (0x00000040)) == (0x00000040));
	}

	public int getEarnGoldIndex()
	{
		return earnGoldIndex_;
	}

	public static final int EARN_GOLD_STATE_FIELD_NUMBER = 11;

	int earnGoldState_;

	public boolean hasEarnGoldState()
	{
		return ((bitField0_ & (0x00000080)) == (0x00000080));
	}

	public int getEarnGoldState()
	{
		return earnGoldState_;
	}

	/**
	 * Gives every field its default so getters on absent fields return zero, LOGIN, empty lists or
	 * default sub-messages instead of null.
	 */
	private void initFields()
	{
		id_ = 0;
		command_ = Slotmania.Command.LOGIN;
		info_ = Slotmania$MsgClient$InfoUser.getDefaultInstance();
		skill_ = Collections.<Slotmania$MsgClient$InfoSkill> emptyList();
		item_ = Collections.<Slotmania$MsgClient$InfoItem> emptyList();
		purchase_ = Slotmania$MsgClient$InfoPurchase.getDefaultInstance();
		theme_ = Collections.<Long> emptyList();
		consume_ = Slotmania$MsgClient$InfoConsume.getDefaultInstance();
		giftSeq_ = 0;
		earnGoldIndex_ = 0;
		earnGoldState_ = 0;
	}

	/**
	 * Caches the isInitialized result: -1 not yet computed, 0 incomplete, 1 complete; the fields
	 * never change after construction, so the cache stays valid.
	 */
	private byte memoizedIsInitialized = -1;

	
	/**
	 * Requires id, command and info, and info must itself be complete; each skill and item entry
	 * must be complete; purchase and consume are checked only when present. theme, giftSeq and the
	 * earn-gold fields are never checked.
	 */
	public final boolean isInitialized()
	{
		byte isInitialized = memoizedIsInitialized;
		if (isInitialized != -1)
			return isInitialized == 1;

		if (!hasId())
		{
			memoizedIsInitialized = 0;
			return false;
		}
		if (!hasCommand())
		{
			memoizedIsInitialized = 0;
			return false;
		}
		if (!hasInfo())
		{
			memoizedIsInitialized = 0;
			return false;
		}
		if (!getInfo().isInitialized())
		{
			memoizedIsInitialized = 0;
			return false;
		}
		for (int i = 0; i < getSkillCount(); i++)
		{
			if (!getSkill(i).isInitialized())
			{
				memoizedIsInitialized = 0;
				return false;
			}
		}
		for (int i = 0; i < getItemCount(); i++)
		{
			if (!getItem(i).isInitialized())
			{
				memoizedIsInitialized = 0;
				return false;
			}
		}
		if (hasPurchase())
		{
			if (!getPurchase().isInitialized())
			{
				memoizedIsInitialized = 0;
				return false;
			}
		}
		if (hasConsume())
		{
			if (!getConsume().isInitialized())
			{
				memoizedIsInitialized = 0;
				return false;
			}
		}
		memoizedIsInitialized = 1;
		return true;
	}

	
	public void writeTo(CodedOutputStream output) throws java.io.IOException
	{
		// Computes and caches the sizes before any bytes are written.
		getSerializedSize();
		if (((bitField0_ & (0x00000001)) == (0x00000001)))
		{
			output.writeInt64(1, id_);
		}
		if (((bitField0_ & (0x00000002)) == (0x00000002)))
		{
			output.writeEnum(2, command_.getNumber());
		}
		if (((bitField0_ & (0x00000004)) == (0x00000004)))
		{
			output.writeMessage(3, info_);
		}
		for (int i = 0; i < skill_.size(); i++)
		{
			output.writeMessage(4, skill_.get(i));
		}
		for (int i = 0; i < item_.size(); i++)
		{
			output.writeMessage(5, item_.get(i));
		}
		if (((bitField0_ & (0x00000008)) == (0x00000008)))
		{
			output.writeMessage(6, purchase_);
		}
		// Writes theme unpacked, with one tag and one varint per element, even though parsing also
		// accepts the packed form.
		for (int i = 0; i < theme_.size(); i++)
		{
			output.writeInt64(7, theme_.get(i));
		}
		if (((bitField0_ & (0x00000010)) == (0x00000010)))
		{
			output.writeMessage(8, consume_);
		}
		if (((bitField0_ & (0x00000020)) == (0x00000020)))
		{
			output.writeInt64(9, giftSeq_);
		}
		if (((bitField0_ & (0x00000040)) == (0x00000040)))
		{
			output.writeInt32(10, earnGoldIndex_);
		}
		if (((bitField0_ & (0x00000080)) == (0x00000080)))
		{
			output.writeInt32(11, earnGoldState_);
		}
		// Unknown fields kept from parsing or a builder go last, so round-tripping keeps data this
		// class has no field for.
		getUnknownFields().writeTo(output);
	}

	/**
	 * Caches the byte count from getSerializedSize; -1 means not yet computed.
	 */
	private int memoizedSerializedSize = -1;

	
	public int getSerializedSize()
	{
		int size = memoizedSerializedSize;
		if (size != -1)
			return size;

		size = 0;
		if (((bitField0_ & (0x00000001)) == (0x00000001)))
		{
			size += CodedOutputStream.computeInt64Size(1, id_);
		}
		if (((bitField0_ & (0x00000002)) == (0x00000002)))
		{
			size += CodedOutputStream.computeEnumSize(2, command_.getNumber());
		}
		if (((bitField0_ & (0x00000004)) == (0x00000004)))
		{
			size += CodedOutputStream.computeMessageSize(3, info_);
		}
		for (int i = 0; i < skill_.size(); i++)
		{
			size += CodedOutputStream.computeMessageSize(4, skill_.get(i));
		}
		for (int i = 0; i < item_.size(); i++)
		{
			size += CodedOutputStream.computeMessageSize(5, item_.get(i));
		}
		if (((bitField0_ & (0x00000008)) == (0x00000008)))
		{
			size += CodedOutputStream.computeMessageSize(6, purchase_);
		}
		{
			int dataSize = 0;
			for (int i = 0; i < theme_.size(); i++)
			{
				dataSize += CodedOutputStream.computeInt64SizeNoTag(theme_.get(i));
			}
			size += dataSize;
			size += 1 * getThemeList().size();
		}
		if (((bitField0_ & (0x00000010)) == (0x00000010)))
		{
			size += CodedOutputStream.computeMessageSize(8, consume_);
		}
		if (((bitField0_ & (0x00000020)) == (0x00000020)))
		{
			size += CodedOutputStream.computeInt64Size(9, giftSeq_);
		}
		if (((bitField0_ & (0x00000040)) == (0x00000040)))
		{
			size += CodedOutputStream.computeInt32Size(10, earnGoldIndex_);
		}
		if (((bitField0_ & (0x00000080)) == (0x00000080)))
		{
			size += CodedOutputStream.computeInt32Size(11, earnGoldState_);
		}
		size += getUnknownFields().getSerializedSize();
		memoizedSerializedSize = size;
		return size;
	}

	private static final long serialVersionUID = 0L;

	/**
	 * Java serialization hands off to the superclass's replacement object.
	 */
	protected Object writeReplace() throws java.io.ObjectStreamException
	{
		return super.writeReplace();
	}

	public static Slotmania$MsgClient parseFrom(ByteString data)
		throws InvalidProtocolBufferException
	{
		return PARSER.parseFrom(data);
	}

	public static Slotmania$MsgClient parseFrom(ByteString data,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException
	{
		return PARSER.parseFrom(data, extensionRegistry);
	}

	public static Slotmania$MsgClient parseFrom(byte[] data)
		throws InvalidProtocolBufferException
	{
		return PARSER.parseFrom(data);
	}

	public static Slotmania$MsgClient parseFrom(byte[] data,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException
	{
		return PARSER.parseFrom(data, extensionRegistry);
	}

	public static Slotmania$MsgClient parseFrom(InputStream input)
		throws InvalidProtocolBufferException
	{
		return PARSER.parseFrom(input);
	}

	public static Slotmania$MsgClient parseFrom(InputStream input,
			ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
	{
		return PARSER.parseFrom(input, extensionRegistry);
	}

	public static Slotmania$MsgClient parseDelimitedFrom(InputStream input)
		throws InvalidProtocolBufferException
	{
		return PARSER.parseDelimitedFrom(input);
	}

	public static Slotmania$MsgClient parseDelimitedFrom(InputStream input,
			ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
	{
		return PARSER.parseDelimitedFrom(input, extensionRegistry);
	}

	public static Slotmania$MsgClient parseFrom(CodedInputStream input)
		throws InvalidProtocolBufferException
	{
		return PARSER.parseFrom(input);
	}

	public static Slotmania$MsgClient parseFrom(CodedInputStream input,
			ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
	{
		return PARSER.parseFrom(input, extensionRegistry);
	}

	public static Slotmania$MsgClient$Builder newBuilder()
	{
		return Slotmania$MsgClient$Builder.create();
	}

	
	public Slotmania$MsgClient$Builder newBuilderForType()
	{
		return newBuilder();
	}

	/**
	 * Starts a fresh builder and merges the prototype into it, so edits to the builder leave the
	 * prototype unchanged.
	 */
	public static Slotmania$MsgClient$Builder newBuilder(
		Slotmania$MsgClient prototype)
	{
		return newBuilder().mergeFrom(prototype);
	}

	public Slotmania$MsgClient$Builder toBuilder()
	{
		return newBuilder(this);
	}

	/**
	 * Makes a builder tied to a parent builder, so changes in the nested builder can be reported
	 * to the enclosing one.
	 */
	@Override
	protected Slotmania$MsgClient$Builder newBuilderForType(
			GeneratedMessage.BuilderParent parent)
	{
		return new Slotmania$MsgClient$Builder(parent);
	}

	/**
	 * Builds the shared default instance once when the class loads; getDefaultInstance and
	 * getDefaultInstanceForType both return it.
	 */
	static
	{
		defaultInstance = new Slotmania$MsgClient(true);
		defaultInstance.initFields();
	}

	/**
	 * Reads the message from the stream until tag 0 or an end-group tag. Each tag is fieldNumber
	 * << 3 | wireType, so 8 is field 1 as a varint and 26 is field 3 length-delimited.
	 */
	Slotmania$MsgClient(
		CodedInputStream input, ExtensionRegistryLite extensionRegistry)
		throws InvalidProtocolBufferException
	{
		// Defaults must be set first, since only fields present in the input are overwritten
		// below.
		initFields();
		// Local flags for which repeated lists have been replaced by a fresh ArrayList: 0x08
		// skill, 0x10 item, 0x40 theme. They are unrelated to the bit values in bitField0_.
		int mutable_bitField0_ = 0;
		UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
		try
		{
			boolean done = false;
			while (!done)
			{
				int tag = input.readTag();
				switch (tag)
				{
					case 0:
						done = true;
						break;
					default:
					{
						// Fields with unrecognised tags are stored in unknownFields; a false
						// return ends the loop.
						if (!parseUnknownField(input, unknownFields,
								extensionRegistry, tag))
						{
							done = true;
						}
						break;
					}
					case 8:
					{
						bitField0_ |= 0x00000001;
						id_ = input.readInt64();
						break;
					}
					case 16:
					{
						int rawValue = input.readEnum();
						Slotmania.Command value = Slotmania.Command
							.valueOf(rawValue);
						// An enum number with no Command constant is kept as an unknown varint for
						// field 2 and leaves hasCommand false.
						if (value == null)
						{
							unknownFields.mergeVarintField(2, rawValue);
						}
						else
						{
							bitField0_ |= 0x00000002;
							command_ = value;
						}
						break;
					}
					case 26:
					{
						Slotmania$MsgClient$InfoUser$Builder subBuilder = null;
						// If info has already been read, a second occurrence is merged into the
						// first instead of replacing it.
						if (((bitField0_ & 0x00000004) == 0x00000004))
						{
							subBuilder = info_.toBuilder();
						}
						info_ = input.readMessage(
							Slotmania$MsgClient$InfoUser.PARSER,
							extensionRegistry);
						if (subBuilder != null)
						{
							subBuilder.mergeFrom(info_);
							info_ = subBuilder.buildPartial();
						}
						bitField0_ |= 0x00000004;
						break;
					}
					case 34:
					{
						// The list is allocated on the first entry only, so a message with no
						// skills keeps the shared empty list.
						if (!((mutable_bitField0_ & 0x00000008) == 0x00000008))
						{
							skill_ = new ArrayList<Slotmania$MsgClient$InfoSkill>();
							mutable_bitField0_ |= 0x00000008;
						}
						skill_.add(input.readMessage(
							Slotmania$MsgClient$InfoSkill.PARSER,
							extensionRegistry));
						break;
					}
					case 42:
					{
						if (!((mutable_bitField0_ & 0x00000010) == 0x00000010))
						{
							item_ = new ArrayList<Slotmania$MsgClient$InfoItem>();
							mutable_bitField0_ |= 0x00000010;
						}
						item_.add(input.readMessage(
							Slotmania$MsgClient$InfoItem.PARSER,
							extensionRegistry));
						break;
					}
					case 50:
					{
						Slotmania$MsgClient$InfoPurchase$Builder subBuilder = null;
						if (((bitField0_ & 0x00000008) == 0x00000008))
						{
							subBuilder = purchase_.toBuilder();
						}
						purchase_ = input.readMessage(
							Slotmania$MsgClient$InfoPurchase.PARSER,
							extensionRegistry);
						if (subBuilder != null)
						{
							subBuilder.mergeFrom(purchase_);
							purchase_ = subBuilder.buildPartial();
						}
						bitField0_ |= 0x00000008;
						break;
					}
					case 56:
					{
						if (!((mutable_bitField0_ & 0x00000040) == 0x00000040))
						{
							theme_ = new ArrayList<Long>();
							mutable_bitField0_ |= 0x00000040;
						}
						theme_.add(input.readInt64());
						break;
					}
					// Tag 58 is field 7 with wire type 2: the values come as one length-prefixed
					// run of varints.
					case 58:
					{
						// packed encoding of the theme list
						int length = input.readRawVarint32();
						// Limits reads to the run's length so the loop stops at its end; popLimit
						// restores the outer limit.
						int limit = input.pushLimit(length);
						// An empty run (length 0) allocates nothing and leaves theme_ as it was.
						if (!((mutable_bitField0_ & 0x00000040) == 0x00000040)
								&& input.getBytesUntilLimit() > 0)
						{
							theme_ = new ArrayList<Long>();
							mutable_bitField0_ |= 0x00000040;
						}
						while (input.getBytesUntilLimit() > 0)
						{
							theme_.add(input.readInt64());
						}
						input.popLimit(limit);
						break;
					}
					case 66:
					{
						// As with info and purchase, a repeated consume field is merged into the
						// earlier one.
						Slotmania$MsgClient$InfoConsume$Builder subBuilder = null;
						if (((bitField0_ & 0x00000010) == 0x00000010))
						{
							subBuilder = consume_.toBuilder();
						}
						consume_ = input.readMessage(
							Slotmania$MsgClient$InfoConsume.PARSER,
							extensionRegistry);
						if (subBuilder != null)
						{
							subBuilder.mergeFrom(consume_);
							consume_ = subBuilder.buildPartial();
						}
						bitField0_ |= 0x00000010;
						break;
					}
					case 72:
					{
						bitField0_ |= 0x00000020;
						giftSeq_ = input.readInt64();
						break;
					}
					case 80:
					{
						bitField0_ |= 0x00000040;
						earnGoldIndex_ = input.readInt32();
						break;
					}
					case 88:
					{
						bitField0_ |= 0x00000080;
						earnGoldState_ = input.readInt32();
						break;
					}
				}
			}
		}
		catch (InvalidProtocolBufferException e)
		{
			// The partly filled message goes with the exception, so callers can inspect what was
			// read before the error.
			throw e.setUnfinishedMessage(this);
		}
		catch (IOException e)
		{
			// Other I/O errors are turned into an InvalidProtocolBufferException that carries the
			// same message.
			throw new InvalidProtocolBufferException(e.getMessage())
				.setUnfinishedMessage(this);
		}
		finally
		{
			// Runs on success and failure alike, so the lists are always unmodifiable and
			// unknownFields is always built before the object can be seen.
			if (((mutable_bitField0_ & 0x00000008) == 0x00000008))
			{
				skill_ = Collections.unmodifiableList(skill_);
			}
			if (((mutable_bitField0_ & 0x00000010) == 0x00000010))
			{
				item_ = Collections.unmodifiableList(item_);
			}
			if (((mutable_bitField0_ & 0x00000040) == 0x00000040))
			{
				theme_ = Collections.unmodifiableList(theme_);
			}
			this.unknownFields = unknownFields.build();
			makeExtensionsImmutable();
		}
	}

}
