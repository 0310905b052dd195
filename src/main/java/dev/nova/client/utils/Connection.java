/*
 * As an event listener it joins each logged-in connection's Netty pipeline just before
 * "packet_handler". It therefore sees inbound messages before that handler does, and sees outbound
 * writes after it.
 */
package dev.nova.client.utils;

import dev.nova.Haram;

import io.netty.channel.ChannelDuplexHandler;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelPromise;

import net.minecraftforge.client.event.ClientPlayerNetworkEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/**
 * Sits in the game's channel ahead of the NetworkManager and hands every packet to
 * Haram.onPacket; a packet it returns false for goes no further.
 */
public class Connection extends ChannelDuplexHandler {

	public enum Side {
		IN, OUT
	}

	@SubscribeEvent
	public void onLogin(ClientPlayerNetworkEvent.LoggedInEvent event) {
		// addBefore throws if there is no "packet_handler" or if "nova_connection" is already in
		// the pipeline.
		event.getNetworkManager().channel().pipeline().addBefore("packet_handler", "nova_connection", this);
	}

	@Override
	public void channelRead(ChannelHandlerContext ctx, Object msg) throws Exception {
		// This runs on the channel's event loop thread, not the game thread.
		if (Haram.onPacket(msg, Side.IN))
			super.channelRead(ctx, msg);
	}

	@Override
	public void write(ChannelHandlerContext ctx, Object msg, ChannelPromise promise) throws Exception {
		if (Haram.onPacket(msg, Side.OUT))
			super.write(ctx, msg, promise);
	}
}
