// Stand-in of the game's connection: the last handler of its netty channel, where packets reach the game.
package net.minecraft.network;

import io.netty.channel.Channel;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInboundHandlerAdapter;

import java.util.ArrayList;
import java.util.List;

public class NetworkManager extends ChannelInboundHandlerAdapter {
	private Channel channel;
	/**
	 * The packets that reached the game.
	 */
	public final List<Object> received = new ArrayList<>();

	@Override
	public void handlerAdded(ChannelHandlerContext ctx) {
		channel = ctx.channel();
	}

	@Override
	public void channelRead(ChannelHandlerContext ctx, Object msg) {
		received.add(msg);
	}

	public Channel channel() {
		return channel;
	}
}
