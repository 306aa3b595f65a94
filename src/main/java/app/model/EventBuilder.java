/*
 * Holds five untyped Object slots whose meaning depends on which build or registry method is
 * called. The build methods read the slots as fields of one report record, throw
 * IllegalStateException when a required slot is null, and pass all five slots to that record's
 * constructor, while buildSessionRequest passes them with no checks. Constructing with kind 12
 * wires the slots as a registry: a Helper, a ViewUtils index whose owner is this builder, two
 * ProviderFactory instances and a StickerContext logger. flattenAndRegister depends on that wiring
 * because it casts helper, index and the owner's options to those types.
 */
package app.model;

import android.accounts.Account;

import com.google.android.gms.internal.ads.o81;

import providers.ProviderFactory;

import config.ConfigException;

import kotlin.jvm.internal.Intrinsics;

import report.AppInfo;
import report.Binary;
import report.DeviceInfo;
import report.EventExtra;
import report.Execution;
import report.ExecutionDetails;
import report.FrameList;
import report.SignalInfo;
import report.SignalPayload;
import report.ShareBindingBase;
import report.StackFrame;
import report.SymbolFrame;
import report.ThreadInfo;

import logging.StickerContext;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import app.storage.ViewUtils;

import extras.ExtraMap;

import parcel.SessionRequest;

import component.ComponentRef;

import collections.EmptySet;

import collections.CollectionUtils;

import registration.Mapping;

import factory.Factory;

import factory.HashFactory;

import definition.Identifier;

import app.sequence.SequenceBuildersKt;

import defaults.DefaultOptions;

import helpers.Helper;

/**
 * Five untyped slots that, depending on the constructor used, act as a builder for report
 * records and session requests or as a registry of mapped factories with its index and logger.
 */
public final class EventBuilder {
	/**
	 * Slot types are not enforced; each method casts the slots it reads, so a slot holding the
	 * wrong type fails with ClassCastException only when that method runs.
	 */
	public Object helper;
	public Object index;
	public Object firstSource;
	public Object secondSource;
	public Object options;

	/**
	 * Only kinds 12 and 4 set anything; any other kind returns at once with all five slots null,
	 * for the caller to fill.
	 */
	public EventBuilder(int kind) {
		if (kind != 4) {
			if (kind != 12) {
				return;
			}
			this.helper = new Helper(this);

			ViewUtils idx = new ViewUtils();
			idx.owner = this;
			idx.mappings = new ConcurrentHashMap<>();
			idx.hashMappings = new HashMap<>();
			this.index = idx;

			this.firstSource = new ProviderFactory(this, 22);

			this.secondSource = new ProviderFactory(this, 21);

			StickerContext logger = new StickerContext(0, 0, 0);
			logger.level = 5;
			this.options = logger;
			return;
		}
		// Kind 4 sets only options, the one slot buildSessionRequest reads as DefaultOptions; the
		// other four stay null.
		this.options = DefaultOptions.DEFAULT;
	}

	/**
	 * Requires helper as the Long timestamp, index as the type, firstSource and secondSource;
	 * options is passed through unchecked and may be null. Every check runs before the single
	 * throw.
	 */
	public ShareBindingBase buildEvent() {
		String str = "";
		Long l = (Long) this.helper;
		if (l == null) {
			str = " timestamp";
		}

		String typ = (String) this.index;
		if (typ == null) {
			str = str.concat(" type");
		}

		AppInfo app = (AppInfo) this.firstSource;
		if (app == null) {
			str = o81.e(str, " app");
		}

		DeviceInfo device = (DeviceInfo) this.secondSource;
		if (device == null) {
			str = o81.e(str, " device");
		}

		if (!str.isEmpty()) {
			throw new IllegalStateException("Missing required properties:".concat(str));
		} else {
			ShareBindingBase event = new ShareBindingBase(
					(Long) this.helper,
					(String) this.index,
					(AppInfo) this.firstSource,
					(DeviceInfo) this.secondSource,
					(EventExtra) this.options);
			return event;
		}
	}

	/**
	 * Only helper and options are required; index, firstSource and secondSource may be null. The
	 * first check assigns instead of appending because str is still empty at that point.
	 */
	public Execution buildExecution() {
		StringBuilder sb = new StringBuilder();
		String str = sb.toString();

		ExecutionDetails exceptions = (ExecutionDetails) this.helper;
		if (exceptions == null) {
			str = " execution";
		}

		Integer o = (Integer) this.options;
		if (o == null) {
			str = str.concat(" uiOrientation");
		}

		if (!str.isEmpty()) {
			throw new IllegalStateException("Missing required properties:".concat(str));
		} else {
			Execution execution = new Execution(
					(ExecutionDetails) this.helper,
					(FrameList) this.index,
					(FrameList) this.firstSource,
					(Boolean) this.secondSource,
					(Integer) this.options);
			return execution;
		}
	}

	/**
	 * Requires secondSource and options; helper, index and firstSource are passed to SignalPayload
	 * even when null.
	 */
	public SignalPayload buildSignal() {
		StringBuilder sb = new StringBuilder();
		String str = sb.toString();

		SignalInfo signal = (SignalInfo) this.secondSource;
		if (signal == null) {
			str = " signal";
		}

		FrameList binaries = (FrameList) this.options;
		if (binaries == null) {
			str = str.concat(" binaries");
		}

		if (!str.isEmpty()) {
			throw new IllegalStateException("Missing required properties:".concat(str));
		} else {
			SignalPayload payload = new SignalPayload(
					(FrameList) this.helper,
					(ThreadInfo) this.index,
					(Binary) this.firstSource,
					(SignalInfo) this.secondSource,
					(FrameList) this.options);
			return payload;
		}
	}

	/**
	 * Requires helper, firstSource and options; index and secondSource may be null.
	 */
	public StackFrame buildStackFrame() {
		String name = "";

		String typ = (String) this.helper;
		if (typ == null) {
			name = " type";
		}

		FrameList frames = (FrameList) this.firstSource;
		if (frames == null) {
			name = name.concat(" frames");
		}

		Integer total = (Integer) this.options;
		if (total == null) {
			name = o81.e(name, " overflowCount");
		}

		if (!name.isEmpty()) {
			throw new IllegalStateException("Missing required properties:".concat(name));
		} else {
			StackFrame stackFrame = new StackFrame(
					(String) this.helper,
					(String) this.index,
					(FrameList) this.firstSource,
					(ThreadInfo) this.secondSource,
					(Integer) this.options);
			return stackFrame;
		}
	}

	/**
	 * Requires helper, index, secondSource and options; only firstSource may be null.
	 */
	public SymbolFrame buildSymbolFrame() {
		String str = "";

		Long l = (Long) this.helper;
		if (l == null) {
			str = " pc";
		}

		String sym = (String) this.index;
		if (sym == null) {
			str = str.concat(" symbol");
		}

		Long l2 = (Long) this.secondSource;
		if (l2 == null) {
			str = o81.e(str, " offset");
		}

		Integer o = (Integer) this.options;
		if (o == null) {
			str = o81.e(str, " importance");
		}

		if (!str.isEmpty()) {
			throw new IllegalStateException("Missing required properties:".concat(str));
		} else {
			SymbolFrame symbolFrame = new SymbolFrame(
					(Long) this.helper,
					(String) this.index,
					(String) this.firstSource,
					(Long) this.secondSource,
					(Integer) this.options);
			return symbolFrame;
		}
	}

	/**
	 * Performs no checks, so any slot may be null and is handed to SessionRequest as is.
	 */
	public SessionRequest buildSessionRequest() {
		Account account = (Account) this.helper;

		ExtraMap extraMap = (ExtraMap) this.index;

		String str1 = (String) this.firstSource;

		String str2 = (String) this.secondSource;

		DefaultOptions defaultOptions = (DefaultOptions) this.options;

		SessionRequest request = new SessionRequest(account,
				extraMap, str1, str2, defaultOptions);
		return request;
	}

	/**
	 * Flattens the given mappings together with their included mappings and registers them.
	 *
	 * @param list      mappings to flatten and register
	 * @param override  whether an already registered definition may be replaced
	 * @throws ConfigException if {@code override} is false and a definition is already registered
	 */
	@java.lang.SuppressWarnings("unchecked")
	public void flattenAndRegister(List<Mapping> list, boolean override) throws ConfigException {
		// Mappings accumulate here through SequenceBuildersKt.plus, starting from the shared empty
		// set.
		Set set = EmptySet.INSTANCE;
		// Works the list as a queue: the head is removed and its includes are appended to the
		// tail. Example: [A] with A.includes = [B, C] visits A, then B, then C, and then B's own
		// includes after C.
		while (!list.isEmpty()) {
			Mapping cursor = (Mapping) CollectionUtils.first(list);
			// A null head element is rejected with IllegalStateException.
			if (cursor == null) {
				throw new IllegalStateException("Flatten - No head element in list".toString());
			}
			list = list.subList(1, list.size());
			ArrayList arrayList = cursor.includes;
			if (arrayList.isEmpty()) {
				set = SequenceBuildersKt.plus(set, cursor);
			} else {
				list = CollectionUtils.plusList((Iterable) list, arrayList);
				set = SequenceBuildersKt.plus(set, cursor);
			}
		}

		// Calling getClass on the cast index throws NullPointerException when index is null, so
		// this method needs a builder made with kind 12.
		ViewUtils index = (ViewUtils) this.index;
		index.getClass();
		Iterable iterable = (Iterable) set;
		for (Object obj : iterable) {
			Mapping mapping = (Mapping) obj;
			Iterator it = mapping.definitions.entrySet().iterator();
			while (it.hasNext()) {
				Map.Entry entry = (Map.Entry) it.next();
				String mapping2 = (String) entry.getKey();
				Factory factory = (Factory) entry.getValue();
				Intrinsics.checkNotNullParameter(mapping2, "mapping");
				Intrinsics.checkNotNullParameter(factory, "factory");
				// A key that is already in mappings throws ConfigException when override is false;
				// entries put earlier in this same call stay registered.
				boolean containsKey = ((Map) index.mappings).containsKey(mapping2);
				Identifier identifier = factory.identifier;
				if (containsKey) {
					if (!override) {
						throw new ConfigException(
								"Already existing definition for " + identifier + " at " + mapping2,
								4);
					}
					// With override true, the replacement is logged through the owner's logger,
					// then falls through to the normal registration below, which logs again and
					// replaces the factory.
					StickerContext logger = (StickerContext) ((EventBuilder) index.owner).options;
					String string = "(+) override index '" + mapping2 + "' -> '" + identifier + "'";
					if (logger.isLoggable(3)) {
						StickerContext.log(3, string);
					}
				}
				// The logger comes from index.owner, which the kind-12 constructor set to this
				// builder.
				StickerContext logger = (StickerContext) ((EventBuilder) index.owner).options;
				String string = "(+) index '" + mapping2 + "' -> '" + identifier + "'";
				if (logger.isLoggable(1)) {
					StickerContext.log(1, string);
				}
				((Map) index.mappings).put(mapping2, factory);
			}

			// Hash factories are keyed by their own hashCode, so two with equal hash codes keep
			// only the one put last.
			Iterator it2 = mapping.hashFactories.iterator();
			while (it2.hasNext()) {
				HashFactory hashFactory = (HashFactory) it2.next();
				((HashMap) index.hashMappings).put(hashFactory.hashCode(), hashFactory);
			}
		}

		// Extra items are collected only after the definitions of every mapping are registered, so
		// a ConfigException above skips this step entirely.
		Helper helper = (Helper) this.helper;
		helper.getClass();
		for (Object obj : iterable) {
			Mapping mapping = (Mapping) obj;
			helper.collected.addAll(mapping.extraItems);
		}
	}

	/**
	 * Stores the five values as given, with no checks.
	 */
	public EventBuilder(Object helper, Object index, Object firstSource, ComponentRef secondSource,
			ComponentRef options) {
		this.helper = helper;
		this.index = index;
		this.firstSource = firstSource;
		this.secondSource = secondSource;
		this.options = options;
	}

	/**
	 * Leaves every slot null; callers set the slots a build method needs before calling it.
	 */
	public EventBuilder() {}
}
