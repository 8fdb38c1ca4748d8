/*
 * Runs the adventure, creative and survival commands end to end by typing lines into a fresh
 * Server before each test and comparing what it prints. Each printed line lands in the out list,
 * and type returns only the lines from its own input. Setup joins Alex with no nodes, Steve as
 * operator and Mia with only the self nodes, and the tests then also check each player's game
 * mode.
 */
package yahoo.codplaymakers.easyswitch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import org.bukkit.GameMode;
import org.bukkit.Server;
import org.junit.Before;
import org.junit.Test;

/** Types commands into the stand-in server, which loads the plug-in from plugin.yml. */
public class EasySwitchTest {
	private static final String[] MODES = {"adventure", "creative", "survival"};
	private final List<String> out = new ArrayList<>();
	private Server server;

	@Before
	public void start() throws ReflectiveOperationException {
		server = new Server(out::add);
		type("join Alex");
		type("join Steve op");
		type("join Mia easyswitch.adventure easyswitch.creative easyswitch.survival");
	}

	/** What the line makes the server print, without colour codes. */
	private List<String> type(String line) {
		// Clearing first means the returned list holds only what this one line caused.
		out.clear();
		server.run(line);
		// ChatColor writes colours as the section sign plus one letter, so each such pair is
		// dropped before comparing.
		return out.stream().map(text -> text.replaceAll("\u00a7.", "")).collect(Collectors.toList());
	}

	private void assertSwitches(String mode) {
		type("join Ann easyswitch." + mode + " easyswitch." + mode + ".other");
		GameMode gameMode = GameMode.valueOf(mode.toUpperCase());
		// Players join in survival, so Ann and Alex are first moved to creative; the later
		// survival switch is then a real change that the mode checks can see.
		if (gameMode == GameMode.SURVIVAL) {
			type("Steve /creative Ann");
			type("Steve /creative Alex");
		}
		assertEquals(List.of("Ann is now in " + gameMode + " mode",
				"[Ann] [EasySwitch] You've sent yourself into " + mode + "."), type("Ann /" + mode));
		// The lower-case name still finds Alex because getPlayer ignores case, while messages use
		// the name as joined.
		assertEquals(List.of("Alex is now in " + gameMode + " mode",
				"[Alex] [EasySwitch] Ann has sent you into " + mode + " mode.",
				"[Ann] [EasySwitch] Alex has been sent into " + mode + " mode."), type("Ann /" + mode + " alex"));
		assertEquals(gameMode, server.getPlayer("Ann").getGameMode());
		assertEquals(gameMode, server.getPlayer("Alex").getGameMode());
	}

	@Test
	public void adventureSwitchesSenderThenNamedPlayer() {
		assertSwitches("adventure");
	}

	@Test
	public void creativeSwitchesSenderThenNamedPlayer() {
		assertSwitches("creative");
	}

	@Test
	public void survivalSwitchesSenderThenNamedPlayer() {
		assertSwitches("survival");
	}

	@Test
	public void operatorPassesWithoutNodes() {
		for (String mode : MODES) {
			// Two lines means the mode change plus the confirmation; for another player it is
			// three: the change plus one message to each side.
			assertEquals(2, type("Steve /" + mode).size());
			assertEquals(3, type("Steve /" + mode + " Alex").size());
			assertEquals(GameMode.valueOf(mode.toUpperCase()), server.getPlayer("Alex").getGameMode());
		}
	}

	@Test
	public void refusesWithoutPermission() {
		for (String mode : MODES) {
			assertRefused("[Alex] [EasySwitch] You don't have permission", "easyswitch." + mode + ")", type("Alex /" + mode));
			// The node for oneself does not cover another player.
			assertRefused("[Mia] [EasySwitch] You don't have permission", "easyswitch." + mode + ".other)",
					type("Mia /" + mode + " Alex"));
		}
	}

	@Test
	public void refusesOfflineNameTooManyArgumentsAndConsole() {
		for (String mode : MODES) {
			assertEquals(List.of("[Steve] [EasySwitch] Bob is not online."), type("Steve /" + mode + " Bob"));
			// The double space is kept because the command prints it that way.
			assertEquals(List.of("[Steve] [EasySwitch]  You have entered to many arguments."),
					type("Steve /" + mode + " Alex Mia"));
			assertEquals(List.of("[console] [EasySwitch] Only players can run this command!"), type("console /" + mode));
		}
	}

	private static void assertRefused(String start, String end, List<String> printed) {
		// The printed list is the failure message, so a failure shows every line.
		assertEquals(printed.toString(), 1, printed.size());
		assertTrue(printed.get(0), printed.get(0).startsWith(start) && printed.get(0).endsWith(end));
	}
}
