/*
 * A plain stand-in for the game's server. It is NOT the real server: it was written from what the
 * client in com.obmevik.slotmania.netty sends and reads, so that the app and its tests can talk to
 * something on this machine. It keeps a small record per gmail in memory and forgets it on stop.
 */
package com.obmevik.slotmania.server;

import com.obmevik.slotmania.netty.ClientPipelineFactory;
import com.obmevik.slotmania.netty.Slotmania;
import com.obmevik.slotmania.netty.Slotmania$MsgClient;
import com.obmevik.slotmania.netty.Slotmania$MsgClient$InfoUser;
import com.obmevik.slotmania.netty.Slotmania$MsgServer;
import com.obmevik.slotmania.netty.Slotmania$MsgServer$Builder;
import com.obmevik.slotmania.netty.Slotmania$MsgServer$Gift;
import com.obmevik.slotmania.netty.Slotmania$MsgServer$MyRank;
import com.obmevik.slotmania.netty.Slotmania$MsgServer$SpecialBonus;
import com.obmevik.slotmania.netty.Slotmania$MsgServer$TopRank;
import com.obmevik.slotmania.netty.Slotmania$Protocol;
import com.obmevik.slotmania.netty.Slotmania$Result;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.time.Clock;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;

import org.jboss.netty.bootstrap.ServerBootstrap;
import org.jboss.netty.channel.Channel;
import org.jboss.netty.channel.ChannelHandlerContext;
import org.jboss.netty.channel.ChannelPipeline;
import org.jboss.netty.channel.ChannelPipelineFactory;
import org.jboss.netty.channel.ChannelStateEvent;
import org.jboss.netty.channel.ExceptionEvent;
import org.jboss.netty.channel.MessageEvent;
import org.jboss.netty.channel.SimpleChannelUpstreamHandler;
import org.jboss.netty.channel.group.DefaultChannelGroup;
import org.jboss.netty.channel.socket.nio.NioServerSocketChannelFactory;

/**
 * Listens on the loopback address with the client's frame codec (a varint32 length, then a
 * Protocol) and answers each request's msgClient with a msgServer that echoes its id and command.
 * Options are set before or while it runs; each setter returns this server.
 */
public class StandInServer {

	/** The most entries sent in topRankGold and topRankLevel. */
	static final int TOP = 100;

	/** What the server remembers about one gmail. */
	static final class User {
		final String gmail;
		final List<Slotmania$MsgServer$Gift> gifts = new ArrayList<Slotmania$MsgServer$Gift>();
		long levelExp;
		long gold;
		/** Day (epoch day) of the last daily bonus taken, and its index 0-9. */
		long bonusDay = Long.MIN_VALUE;
		int bonusIndex = -1;
		/** Special bonuses taken on specialDay, and when the last one was taken (epoch seconds). */
		long specialDay;
		int specialCount;
		long specialAt;
		final int[] earnGold = new int[3];

		User(String gmail) {
			this.gmail = gmail;
		}
	}

	/** Today's ranks of one board, and the ranks it gave on the day before. */
	static final class Board {
		long day = Long.MIN_VALUE;
		Map<String, Integer> today = new HashMap<String, Integer>();
		Map<String, Integer> yesterday = new HashMap<String, Integer>();
	}

	private final Map<String, User> users = new LinkedHashMap<String, User>();
	private final Set<String> blocked = new HashSet<String>();
	/** Gifts queued for every user seen from now on, as {type, code, value}. */
	private final List<Object[]> newUserGifts = new ArrayList<Object[]>();
	private final List<String> records = new ArrayList<String>();
	private final Board goldBoard = new Board();
	private final Board levelBoard = new Board();
	private int minVersion;
	private boolean failAll;
	private volatile long delay;
	/** The luck cycles sent on LOGIN, chosen freely. */
	private final int luckFreeCycle = 10;
	private final int luckBonusCycle = 20;
	private long giftSeq;
	private final Clock clock = Clock.systemDefaultZone();

	private ServerBootstrap bootstrap;
	private Channel serverChannel;
	private final DefaultChannelGroup channels = new DefaultChannelGroup("stand-in");

	/**
	 * Runs the stand-in on 127.0.0.1 at the port given (default 9322; 0 picks a free port). Start
	 * options may follow: version=N (the least version it accepts), block=GMAIL, and
	 * gift=CODE:VALUE for every new player, each as often as needed.
	 */
	public static void main(String[] args) {
		StandInServer server = new StandInServer();
		for (int i = 1; i < args.length; i++) {
			String value = args[i].substring(args[i].indexOf('=') + 1);
			if (args[i].startsWith("version=")) {
				server.setMinVersion(Integer.parseInt(value));
			} else if (args[i].startsWith("block=")) {
				server.block(value);
			} else if (args[i].startsWith("gift=")) {
				server.queueNewUserGift(value);
			}
		}
		int port = server.start(args.length > 0 ? Integer.parseInt(args[0]) : 9322);
		System.out.println("stand-in server (not the real server) on 127.0.0.1:" + port);
	}

	/** LOGIN with info.version below this gets VERSION. */
	public synchronized StandInServer setMinVersion(int version) {
		this.minVersion = version;
		return this;
	}

	/** LOGIN from this gmail gets BLOCK; its other requests get FAIL. */
	public synchronized StandInServer block(String gmail) {
		blocked.add(gmail);
		return this;
	}

	/**
	 * Queues a gift for gmail, or for every user first seen after this call when gmail is null.
	 * code must be one of the client's numeric gift codes, e.g. "1000". Returns the gift's seq, or
	 * 0 for a gift queued for new users (each gets its own seq when it arrives).
	 */
	public synchronized long queueGift(String gmail, String type, String code, long value) {
		if (gmail == null) {
			newUserGifts.add(new Object[] {type, code, value});
			return 0;
		}
		return addGift(user(gmail), type, code, value);
	}

	/** Queues a gift, given as CODE:VALUE, for every user first seen after this call. */
	public void queueNewUserGift(String gift) {
		String[] codeValue = gift.split(":");
		queueGift(null, "1", codeValue[0], Long.parseLong(codeValue[1]));
	}

	/** When set, every request gets FAIL. */
	public synchronized StandInServer setFailAll(boolean failAll) {
		this.failAll = failAll;
		return this;
	}

	/** Each reply waits this long first, as a slow network would. */
	public synchronized StandInServer setDelay(long millis) {
		this.delay = millis;
		return this;
	}

	/** PURCHASE and CONSUME requests received, one line each: command, gmail, product, numbers. */
	public synchronized List<String> getRecords() {
		return new ArrayList<String>(records);
	}

	/** Starts listening on 127.0.0.1 at port (0 = a free port) and returns the port. */
	public synchronized int start(int port) {
		bootstrap = new ServerBootstrap(new NioServerSocketChannelFactory(Executors.newCachedThreadPool(),
				Executors.newCachedThreadPool()));
		bootstrap.setPipelineFactory(new ChannelPipelineFactory() {
			public ChannelPipeline getPipeline() {
				// the client's frame codec, with this server's handler
				ChannelPipeline pipeline = new ClientPipelineFactory(null).getPipeline();
				pipeline.replace("handler", "handler", new Handler());
				return pipeline;
			}
		});
		bootstrap.setOption("child.tcpNoDelay", true);
		bootstrap.setOption("reuseAddress", true);
		serverChannel = bootstrap.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
		return getPort();
	}

	public synchronized int getPort() {
		return serverChannel == null ? -1 : ((InetSocketAddress) serverChannel.getLocalAddress()).getPort();
	}

	/** Closes the listening socket and every open connection. */
	public void stop() {
		ServerBootstrap bootstrap;
		synchronized (this) {
			bootstrap = this.bootstrap;
			if (bootstrap == null) {
				return;
			}
			serverChannel.close().awaitUninterruptibly();
			this.bootstrap = null;
			serverChannel = null;
		}
		channels.close().awaitUninterruptibly();
		bootstrap.releaseExternalResources();
	}

	/** Passes each decoded Protocol to answer and writes the reply back. */
	class Handler extends SimpleChannelUpstreamHandler {
		@Override
		public void channelOpen(ChannelHandlerContext ctx, ChannelStateEvent e) {
			channels.add(e.getChannel());
		}

		@Override
		public void messageReceived(ChannelHandlerContext ctx, MessageEvent e) {
			Slotmania$Protocol reply = answer((Slotmania$Protocol) e.getMessage());
			try {
				Thread.sleep(delay);
			} catch (InterruptedException interrupted) {
				return;
			}
			if (reply != null) {
				e.getChannel().write(reply);
			}
		}

		@Override
		public void exceptionCaught(ChannelHandlerContext ctx, ExceptionEvent e) {
			// e.g. a frame that does not parse as a complete Protocol: drop the connection
			e.getChannel().close();
		}
	}

	/**
	 * The reply to one request, or null when it carries no msgClient. Every reply echoes the
	 * request's id and command and has a result.
	 */
	public synchronized Slotmania$Protocol answer(Slotmania$Protocol request) {
		if (!request.hasMsgClient()) {
			return null;
		}
		Slotmania$MsgClient in = request.getMsgClient();
		Slotmania$MsgServer$Builder out = Slotmania$MsgServer.newBuilder()
				.setId(in.getId()).setCommand(in.getCommand()).setResult(Slotmania$Result.FAIL);
		String gmail = in.getInfo().getGmail();
		if (failAll) {
			return Slotmania$Protocol.newBuilder().setMsgServer(out).build();
		}
		if (gmail.length() == 0) {
			if (in.getCommand() == Slotmania.Command.LOGIN) {
				out.setResult(Slotmania$Result.JOIN_FAIL);
			}
		} else if (blocked.contains(gmail)) {
			if (in.getCommand() == Slotmania.Command.LOGIN) {
				out.setResult(Slotmania$Result.BLOCK);
			}
		} else {
			User user = user(gmail);
			Slotmania$MsgClient$InfoUser info = in.getInfo();
			if (info.hasLevelExp()) {
				user.levelExp = info.getLevelExp();
			}
			if (info.hasGold()) {
				user.gold = info.getGold();
			}
			out.setResult(serve(in, user, out));
		}
		return Slotmania$Protocol.newBuilder().setMsgServer(out).build();
	}

	/** Fills the reply for one command and returns its result. */
	private Slotmania$Result serve(Slotmania$MsgClient in, User user, Slotmania$MsgServer$Builder out) {
		long now = clock.millis() / 1000;
		long day = LocalDate.now(clock).toEpochDay();
		switch (in.getCommand()) {
			case LOGIN:
				if (in.getInfo().getVersion() < minVersion) {
					return Slotmania$Result.VERSION;
				}
				out.addAllGift(user.gifts);
				rank(levelBoard, day);
				rank(goldBoard, day);
				out.setMyRankLevel(myRank(levelBoard, user));
				out.setMyRankGold(myRank(goldBoard, user));
				out.setDailyBonus(user.bonusDay == day ? -1 : nextBonusIndex(user, day));
				out.setSpecialBonus(Slotmania$MsgServer$SpecialBonus.newBuilder()
						.setCount(user.specialDay == day ? user.specialCount : 0)
						.setTime(user.specialAt == 0 ? 3600 : now - user.specialAt));
				for (int flag : user.earnGold) {
					out.addEarnGold(flag);
				}
				out.setLuckFreeCycle(luckFreeCycle).setLuckBonusCycle(luckBonusCycle);
				return Slotmania$Result.SUCCESS;
			case GIFT:
				for (int i = 0; i < user.gifts.size(); i++) {
					if (in.hasGiftSeq() && user.gifts.get(i).getSeq() == in.getGiftSeq()) {
						user.gifts.remove(i);
						return Slotmania$Result.SUCCESS;
					}
				}
				return Slotmania$Result.FAIL;
			case RANK:
				out.addAllTopRankGold(top(goldBoard, day));
				out.addAllTopRankLevel(top(levelBoard, day));
				out.setMyRankLevel(myRank(levelBoard, user));
				out.setMyRankGold(myRank(goldBoard, user));
				return Slotmania$Result.SUCCESS;
			case DAILY_BONUS:
				if (user.bonusDay == day) {
					return Slotmania$Result.FAIL;
				}
				user.bonusIndex = nextBonusIndex(user, day);
				user.bonusDay = day;
				return Slotmania$Result.SUCCESS;
			case SPECIAL_BONUS:
				// the count starts again each day
				user.specialCount = user.specialDay == day ? user.specialCount + 1 : 1;
				user.specialDay = day;
				user.specialAt = now;
				return Slotmania$Result.SUCCESS;
			case EARN_GOLD:
				if (!in.hasEarnGoldIndex() || in.getEarnGoldIndex() < 0 || in.getEarnGoldIndex() >= user.earnGold.length) {
					return Slotmania$Result.FAIL;
				}
				user.earnGold[in.getEarnGoldIndex()] = in.getEarnGoldState();
				return Slotmania$Result.SUCCESS;
			case PURCHASE:
				if (!in.hasPurchase()) {
					return Slotmania$Result.FAIL;
				}
				records.add("PURCHASE " + user.gmail + " " + in.getPurchase().getProduct() + " " + in.getPurchase().getPrice());
				return Slotmania$Result.SUCCESS;
			case CONSUME:
				if (!in.hasConsume()) {
					return Slotmania$Result.FAIL;
				}
				records.add("CONSUME " + user.gmail + " " + in.getConsume().getProduct() + " "
						+ in.getConsume().getGold() + " " + in.getConsume().getGem());
				return Slotmania$Result.SUCCESS;
			default:
				return Slotmania$Result.FAIL;
		}
	}

	/** The day index of the user's next daily bonus: the next of ten on a run of days, else 0. */
	private static int nextBonusIndex(User user, long day) {
		return user.bonusDay == day - 1 ? (user.bonusIndex + 1) % 10 : 0;
	}

	/** The record for gmail; a new one gets the gifts queued for new users. */
	private User user(String gmail) {
		User user = users.get(gmail);
		if (user == null) {
			user = new User(gmail);
			users.put(gmail, user);
			for (Object[] gift : newUserGifts) {
				addGift(user, (String) gift[0], (String) gift[1], (Long) gift[2]);
			}
		}
		return user;
	}

	private long addGift(User user, String type, String code, long value) {
		Slotmania$MsgServer$Gift gift = Slotmania$MsgServer$Gift.newBuilder().setSeq(++giftSeq).setType(type)
				.setCode(code).setValue(value).setDate(LocalDate.now(clock).toString()).build();
		user.gifts.add(gift);
		return gift.getSeq();
	}

	/** The users in the board's order (gold, or level_exp, highest first), ranks noted for today. */
	private List<User> rank(Board board, long day) {
		if (board.day != day) {
			board.yesterday = board.day == day - 1 ? board.today : new HashMap<String, Integer>();
			board.today = new HashMap<String, Integer>();
			board.day = day;
		}
		List<User> list = new ArrayList<User>(users.values());
		list.sort(Comparator.comparingLong((User u) -> -value(board, u)).thenComparing(u -> u.gmail));
		for (int i = 0; i < list.size(); i++) {
			board.today.put(list.get(i).gmail, i + 1);
		}
		return list;
	}

	/** What the board ranks the user by: gold, or level_exp. */
	private long value(Board board, User user) {
		return board == goldBoard ? user.gold : user.levelExp;
	}

	/** The user's ranks on the board, as its last rank() left them. */
	private Slotmania$MsgServer$MyRank myRank(Board board, User user) {
		return Slotmania$MsgServer$MyRank.newBuilder().setToday(board.today.get(user.gmail))
				.setYesterday(board.yesterday.getOrDefault(user.gmail, 0)).build();
	}

	private List<Slotmania$MsgServer$TopRank> top(Board board, long day) {
		List<Slotmania$MsgServer$TopRank> top = new ArrayList<Slotmania$MsgServer$TopRank>();
		for (User u : rank(board, day)) {
			if (top.size() == TOP) {
				break;
			}
			top.add(Slotmania$MsgServer$TopRank.newBuilder().setGmail(u.gmail).setToday(board.today.get(u.gmail))
					.setYesterday(board.yesterday.getOrDefault(u.gmail, 0))
					.setValue(value(board, u)).build());
		}
		return top;
	}
}
