/*
 * Stand-in for the line hardware of a real serial port, for virtual serial pairs made by socat.
 * A Linux pty accepts only 8 data bits without parity: it silently keeps CS8 and drops PARENB
 * when asked for 7E1, glibc's tcsetattr reads the settings back and reports EINVAL, and
 * nrjavaserial then fails with "Invalid Parameter" (ScaleECR opens its scale at 7 data bits, even parity). Preloaded
 * into the driver's JVM, this library remembers the character size, parity and stop bits last set
 * on each pty and reports them back, as a real port would. The bytes themselves pass unchanged.
 *
 * Build: gcc -shared -fPIC -o libptyline.so pty_line.c -ldl
 * Use:   LD_PRELOAD=$PWD/libptyline.so java -Dgnu.io.rxtx.SerialPorts=COM1 ...
 */
#define _GNU_SOURCE
#include <dlfcn.h>
#include <errno.h>
#include <sys/stat.h>
#include <sys/sysmacros.h>
#include <termios.h>
#include <unistd.h>

#define MAX_FD 4096
#define LINE_BITS (CSIZE | PARENB | PARODD | CSTOPB)

static tcflag_t line_bits[MAX_FD];
static char line_set[MAX_FD];

/* Unix98 pty slaves have major numbers 136 to 143. */
static int is_pty(int fd)
{
	struct stat st;
	return fstat(fd, &st) == 0 && S_ISCHR(st.st_mode) && major(st.st_rdev) >= 136 && major(st.st_rdev) <= 143;
}

int tcsetattr(int fd, int action, const struct termios *t)
{
	static int (*real)(int, int, const struct termios *);
	if (!real)
		real = (int (*)(int, int, const struct termios *)) dlsym(RTLD_NEXT, "tcsetattr");
	int result = real(fd, action, t);
	/* glibc reads the settings back and fails with EINVAL when the pty dropped CSIZE or PARENB;
	   the ioctl itself went through, so on a pty that counts as success. */
	if (result == -1 && errno == EINVAL && fd >= 0 && fd < MAX_FD && is_pty(fd))
		result = 0;
	if (result == 0 && fd >= 0 && fd < MAX_FD && is_pty(fd)) {
		line_bits[fd] = t->c_cflag & LINE_BITS;
		line_set[fd] = 1;
	}
	return result;
}

int tcgetattr(int fd, struct termios *t)
{
	static int (*real)(int, struct termios *);
	if (!real)
		real = (int (*)(int, struct termios *)) dlsym(RTLD_NEXT, "tcgetattr");
	int result = real(fd, t);
	if (result == 0 && fd >= 0 && fd < MAX_FD && line_set[fd] && is_pty(fd))
		t->c_cflag = (t->c_cflag & ~LINE_BITS) | line_bits[fd];
	return result;
}

int close(int fd)
{
	static int (*real)(int);
	if (!real)
		real = (int (*)(int)) dlsym(RTLD_NEXT, "close");
	if (fd >= 0 && fd < MAX_FD)
		line_set[fd] = 0;
	return real(fd);
}
